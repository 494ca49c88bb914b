/*
 * Reads and writes the JSON of MeQuery's response: the signed-in user under me.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import com.dravono.apps.android.coreapi.type.adapter.Core_EditableCommunityProfileField_ResponseAdapter

public object MeQuery_ResponseAdapter {
  /**
   * Data itself only handles names and values. The nested me object is read and written through
   * Me.obj(), which adds that object's opening and closing around Me's own name-by-name work.
   */
  public object Data : Adapter<MeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeQuery.Data {
      var _me: MeQuery.Me? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, skipping keys not in
      // it, and -1 once the object has no more keys; that -1 hits else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without me makes missingField throw, so a Data that is built always holds a Me.
      return MeQuery.Data(
        me = _me ?: missingField(reader, "me")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.Data,
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<MeQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email",
        "jobTitle", "organization", "photoUrl", "editableProfileFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeQuery.Me {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _photoUrl: String? = null
      var _editableProfileFields: List<Core_EditableCommunityProfileField>? = null

      // Keys may arrive in any order; each hit fills its own slot, and a repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Indexes 3 to 6 use NullableStringAdapter, so a JSON null and an absent key both leave
          // the field null without error.
          3 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _editableProfileFields =
              Core_EditableCommunityProfileField_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id, firstName, lastName and editableProfileFields are required, and missingField throws on
      // the first one never seen. Example:
      // {"id":"u1","firstName":"A","lastName":"B","editableProfileFields":[]} builds a Me with
      // email, jobTitle, organization and photoUrl all null, while dropping lastName throws.
      return MeQuery.Me(
        id = _id ?: missingField(reader, "id"),
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        email = _email,
        jobTitle = _jobTitle,
        organization = _organization,
        photoUrl = _photoUrl,
        editableProfileFields = _editableProfileFields ?: missingField(reader,
            "editableProfileFields")
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, whatever order they were read in. Nullable
     * fields are written as JSON null rather than left out, so a round trip turns absent keys into
     * explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.Me,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("editableProfileFields")
      // list() writes the array brackets and passes each element to the field adapter; an empty
      // list is written as [].
      Core_EditableCommunityProfileField_ResponseAdapter.list().toJson(writer,
          customScalarAdapters, value.editableProfileFields)
    }
  }
}
