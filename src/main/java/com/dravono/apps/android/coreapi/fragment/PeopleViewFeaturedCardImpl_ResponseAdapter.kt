/*
 * Reads and writes the JSON of the PeopleViewFeaturedCard fragment. Objects selected as
 * "{ __typename ...Fragment }" are read as the generator does: __typename first, then the reader
 * rewinds and the fragment's own adapter reads the same object (hence obj(true), buffered).
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard as Card

/**
 * Objects with a fragment (UserInfo, Aggregation, each Field, each MemberOnExhibitor and each
 * CommonConnectionsV2) go through the private typename helper and are therefore read through
 * buffered obj(true) wrappers. Type, Community and ConnectionInfo are read in a single pass with
 * plain obj().
 */
public object PeopleViewFeaturedCardImpl_ResponseAdapter {
  public object PeopleViewFeaturedCard : Adapter<Card> {
    /**
     * The index selectName returns is the position in this list, so each when branch below must
     * follow this order. The fifteen names are also the JSON keys written by toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName",
        "jobTitle", "organization", "photoUrl", "userInfo", "type", "aggregation", "community",
        "biography", "fields", "memberOnExhibitors", "connectionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card {
      var _id: String? = null
      var _userId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _photoUrl: String? = null
      var _userInfo: Card.UserInfo? = null
      var _type: Card.Type? = null
      var _aggregation: Card.Aggregation? = null
      var _community: Card.Community? = null
      var _biography: String? = null
      var _fields: List<Card.Field>? = null
      var _memberOnExhibitors: List<Card.MemberOnExhibitor>? = null
      var _connectionInfo: Card.ConnectionInfo? = null

      // Each branch stores one key. Unlisted keys are skipped, and the loop stops once selectName
      // finds no further listed key in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object because UserInfo rewinds after reading __typename.
          // nullable() maps a JSON null to a null userInfo.
          7 -> _userInfo = UserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Type, and Community below, never rewind, so plain obj() suffices for them.
          8 -> _type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _aggregation = Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          11 -> _biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of fields and memberOnExhibitors is buffered on its own so it can be
          // rewound. An empty array yields an empty list.
          12 -> _fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          13 -> _memberOnExhibitors = MemberOnExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          14 -> _connectionInfo = ConnectionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If id, firstName, lastName, community, fields or memberOnExhibitors never appeared,
      // missingField throws. The other nine properties become null when absent.
      return Card(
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
        community = _community ?: missingField(reader, "community"),
        biography = _biography,
        fields = _fields ?: missingField(reader, "fields"),
        memberOnExhibitors = _memberOnExhibitors ?: missingField(reader, "memberOnExhibitors"),
        connectionInfo = _connectionInfo
      )
    }

    /**
     * Writes every key in list order, nulls included, into an object the caller has opened. It
     * uses the same buffered and nullable wrappers as fromJson, so the written shape can be read
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card) {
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
      UserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("type")
      Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregation)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("memberOnExhibitors")
      MemberOnExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.memberOnExhibitors)
      writer.name("connectionInfo")
      ConnectionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.connectionInfo)
    }
  }

  /**
   * Walks the whole object keeping only __typename, so every other key is skipped on this pass. It
   * throws IllegalStateException when __typename is absent, then rewinds so the caller's fragment
   * adapter starts at the first key. It relies on the reader being rewindable, which the obj(true)
   * wrappers provide.
   */
  private fun typename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(listOf("__typename"))) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }
    reader.rewind()
    return __typename
  }

  public object UserInfo : Adapter<Card.UserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.UserInfo {
      // After the helper returns, the UserInfo fragment adapter reads its own keys from the same
      // object.
      val __typename = typename(reader, customScalarAdapters)
      return Card.UserInfo(__typename, UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.UserInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object as __typename, giving the flat shape fromJson
      // expects.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * type itself is optional, but a type object that lacks value makes missingField throw.
   */
  public object Type : Adapter<Card.Type> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.Type {
      var _value: String? = null
      while (true) {
        when (reader.selectName(listOf("value"))) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Card.Type(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.Type) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Aggregation : Adapter<Card.Aggregation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.Aggregation {
      val __typename = typename(reader, customScalarAdapters)
      return Card.Aggregation(__typename, AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.Aggregation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  /**
   * community is required and so is its id, so a card needs both.
   */
  public object Community : Adapter<Card.Community> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.Community {
      var _id: String? = null
      while (true) {
        when (reader.selectName(listOf("id"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Card.Community(id = _id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each fields element is read as __typename plus SimpleFieldUnion, by the same two passes as
   * UserInfo.
   */
  public object Field : Adapter<Card.Field> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.Field {
      val __typename = typename(reader, customScalarAdapters)
      return Card.Field(__typename, SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters, value.simpleFieldUnion)
    }
  }

  /**
   * The same two passes, with ExhibitorMinimalInfo as the fragment.
   */
  public object MemberOnExhibitor : Adapter<Card.MemberOnExhibitor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.MemberOnExhibitor {
      val __typename = typename(reader, customScalarAdapters)
      return Card.MemberOnExhibitor(__typename, ExhibitorMinimalInfoImpl_ResponseAdapter.ExhibitorMinimalInfo.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.MemberOnExhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorMinimalInfoImpl_ResponseAdapter.ExhibitorMinimalInfo.toJson(writer, customScalarAdapters, value.exhibitorMinimalInfo)
    }
  }

  /**
   * Neither key is required, so an empty object gives both members null.
   */
  public object ConnectionInfo : Adapter<Card.ConnectionInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.ConnectionInfo {
      var _common: List<Card.CommonConnectionsV2?>? = null
      var _count: Int? = null
      while (true) {
        when (reader.selectName(listOf("commonConnectionsV2", "commonConnectionsV2Count"))) {
          // The outer nullable() lets commonConnectionsV2 itself be null, and the inner one lets
          // elements be null. Example: an array of null followed by one object becomes a
          // two-element list whose first entry is null. Each non-null element is buffered for the
          // rewind in typename.
          0 -> _common = CommonConnectionsV2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Card.ConnectionInfo(commonConnectionsV2 = _common, commonConnectionsV2Count = _count)
    }

    /**
     * A null list or null elements are written as JSON null, matching what fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.ConnectionInfo) {
      writer.name("commonConnectionsV2")
      CommonConnectionsV2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.commonConnectionsV2)
      writer.name("commonConnectionsV2Count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commonConnectionsV2Count)
    }
  }

  /**
   * fromJson always builds a non-null commonConnectionMinimalInfo, while toJson also accepts a
   * null one.
   */
  public object CommonConnectionsV2 : Adapter<Card.CommonConnectionsV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card.CommonConnectionsV2 {
      val __typename = typename(reader, customScalarAdapters)
      return Card.CommonConnectionsV2(__typename, CommonConnectionMinimalInfoImpl_ResponseAdapter.CommonConnectionMinimalInfo.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Card.CommonConnectionsV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the fragment is null, only __typename is written for that element.
      value.commonConnectionMinimalInfo?.let {
        CommonConnectionMinimalInfoImpl_ResponseAdapter.CommonConnectionMinimalInfo.toJson(writer, customScalarAdapters, it)
      }
    }
  }
}
