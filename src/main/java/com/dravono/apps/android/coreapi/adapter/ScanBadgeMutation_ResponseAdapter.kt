/*
 * Reads and writes the JSON of ScanBadgeMutation's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ScanBadgeMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_ScanCodeError_ResponseAdapter

/**
 * Converts the JSON of a ScanBadgeMutation response into nested model objects and back. Data holds
 * a required scanBadge, ScanBadge holds an optional person and an optional error, and Person holds
 * a required community. Each level is read by a loop over selectName against its RESPONSE_NAMES,
 * after which required fields are checked with missingField. toJson writes every field, nulls
 * included, in the same order as RESPONSE_NAMES.
 */
public object ScanBadgeMutation_ResponseAdapter {
  public object Data : Adapter<ScanBadgeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("scanBadge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanBadgeMutation.Data {
      var _scanBadge: ScanBadgeMutation.ScanBadge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ScanBadge's adapter so it consumes the nested JSON object's opening and
          // closing braces.
          0 -> _scanBadge = ScanBadge.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing scanBadge fails through missingField.
      return ScanBadgeMutation.Data(
        scanBadge = _scanBadge ?: missingField(reader, "scanBadge")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanBadgeMutation.Data,
    ) {
      writer.name("scanBadge")
      ScanBadge.obj().toJson(writer, customScalarAdapters, value.scanBadge)
    }
  }

  public object ScanBadge : Adapter<ScanBadgeMutation.ScanBadge> {
    public val RESPONSE_NAMES: List<String> = listOf("person", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanBadgeMutation.ScanBadge {
      var _person: ScanBadgeMutation.Person? = null
      var _error: com.dravono.apps.android.coreapi.type.Core_ScanCodeError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // person and error are both nullable and neither is checked after the loop, so a
          // response may carry either, both or neither; the adapter enforces no pairing between
          // them.
          0 -> _person = Person.obj().nullable().fromJson(reader, customScalarAdapters)
          // The error value is decoded by Core_ScanCodeError_ResponseAdapter, with nullable()
          // turning a JSON null into a null _error.
          1 -> _error = Core_ScanCodeError_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField here: a missing key and a JSON null both produce null.
      return ScanBadgeMutation.ScanBadge(person = _person, error = _error)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanBadgeMutation.ScanBadge,
    ) {
      writer.name("person")
      Person.obj().nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("error")
      Core_ScanCodeError_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Person : Adapter<ScanBadgeMutation.Person> {
    /**
     * Positions in this list are the selectName results matched in fromJson, 0 for id through 7
     * for community; reordering the list without reordering the when branches would put values
     * into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName",
        "jobTitle", "organization", "photoUrl", "community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanBadgeMutation.Person {
      var _id: String? = null
      var _userId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _photoUrl: String? = null
      var _community: ScanBadgeMutation.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // userId, jobTitle, organization and photoUrl use NullableStringAdapter and pass through
          // unchecked, while id, firstName and lastName use StringAdapter and are required.
          1 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in argument order, so a response lacking both firstName and
      // community reports firstName.
      return ScanBadgeMutation.Person(
        id = _id ?: missingField(reader, "id"),
        userId = _userId,
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        jobTitle = _jobTitle,
        organization = _organization,
        photoUrl = _photoUrl,
        community = _community ?: missingField(reader, "community")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanBadgeMutation.Person,
    ) {
      // Writes all eight keys, including null optional strings, in RESPONSE_NAMES order, so
      // reading the output back hits each index once.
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
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Community : Adapter<ScanBadgeMutation.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanBadgeMutation.Community {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Community carries only id, which is required; an object without it fails here.
      return ScanBadgeMutation.Community(id = _id ?: missingField(reader, "id"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanBadgeMutation.Community,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
