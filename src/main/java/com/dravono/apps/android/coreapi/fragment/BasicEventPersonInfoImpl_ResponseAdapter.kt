/*
 * Reads and writes the BasicEventPersonInfo fragment's JSON; the nested user info and aggregation
 * are read through their fragments' adapters.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapters for the BasicEventPersonInfo fragment: the top adapter reads the flat fields and hands
 * each nested object to an inner adapter, and two of those inner adapters delegate to other
 * fragments' adapters.
 */
public object BasicEventPersonInfoImpl_ResponseAdapter {
  public object BasicEventPersonInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo> {
    /**
     * Eleven names, indexed 0 to 10 in the order the when branches expect; reordering this list
     * without the branches would send values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName",
        "jobTitle", "organization", "photoUrl", "userInfo", "type", "aggregation", "community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo {
      var _id: String? = null
      var _userId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _photoUrl: String? = null
      var _userInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo? = null
      var _type: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type? = null
      var _aggregation: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation? =
          null
      var _community: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community? = null

      // Fields may arrive in any order and each is stored as it appears; the loop ends when
      // selectName returns -1, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // userId, jobTitle, organization and photoUrl are optional: a missing key and an
          // explicit null both give null.
          1 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo and aggregation are wrapped in obj(true) because their adapters rewind the
          // reader to read the object again; type and community need no rewind and use plain
          // obj().
          7 -> _userInfo = UserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _aggregation = Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // community has no nullable() wrapper, so a JSON null is not read as optional here, and
          // a missing key is caught by missingField below.
          10 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a response without "lastName" fails at missingField(reader, "lastName") even
      // though every other field was read.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo(
        id = _id ?: missingField(reader, "id"),
        userId = _userId,
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        jobTitle = _jobTitle,
        organization = _organization,
        photoUrl = _photoUrl,
        userInfo = _userInfo,
        type = _type,
        aggregation = _aggregation,
        community = _community ?: missingField(reader, "community")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
    ) {
      // Fields are written in RESPONSE_NAMES order, and optional values that are null are written
      // as JSON null instead of being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)

      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.name("userInfo")
      // The buffered, nullable wrapper matches the one used for reading; a null userInfo is
      // written as JSON null.
      UserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.userInfo)

      writer.name("type")
      Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregation)

      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  /**
   * Reads __typename first and then, after rewinding, passes the whole object to
   * UserInfoImpl_ResponseAdapter.UserInfo, so both parts come from one JSON object.
   */
  public object UserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException here, before the nested fragment is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The first loop has already passed through the fields; rewind returns to the start of the
      // object, which needs the buffering that obj(true) sets up in the calling adapter.
      reader.rewind()
      val _userInfo = com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo(
        __typename = __typename,
        userInfo = _userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after __typename, without a key of their
      // own.
      com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer,
          customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Type is read in a single pass with no rewind; once the object itself is present, its value
   * field is required.
   */
  public object Type : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an empty type object {} throws through missingField for "value", while a type of
      // null never reaches this adapter because of the nullable() wrapper.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type(
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Works like UserInfo above but delegates to AggregationImpl_ResponseAdapter.Aggregation after
   * rewinding; that adapter buffers and rewinds its own nested value object separately.
   */
  public object Aggregation :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // The rewind is needed so the Aggregation adapter sees aggregationId, size and value, which
      // the loop that only matched __typename passed over.
      reader.rewind()
      val _aggregation = com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation(
        __typename = __typename,
        aggregation = _aggregation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written after __typename into the same object, so the output keeps the flat shape it was
      // read from.
      com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter.Aggregation.toJson(writer,
          customScalarAdapters, value.aggregation)
    }
  }

  /**
   * Only the community's id is kept, and it is required once the community object is present.
   */
  public object Community :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
