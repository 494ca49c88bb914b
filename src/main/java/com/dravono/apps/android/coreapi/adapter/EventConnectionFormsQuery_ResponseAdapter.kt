/*
 * Reads and writes the JSON of EventConnectionFormsQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventConnectionFormsQuery

public object EventConnectionFormsQuery_ResponseAdapter {
  public object Data : Adapter<EventConnectionFormsQuery.Data> {
    /**
     * The position of each name here is the branch number in the when below, so reordering this
     * list without changing the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("forms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventConnectionFormsQuery.Data {
      var _forms: EventConnectionFormsQuery.Forms? = null
      // Keys may arrive in any order, and selectName skips keys that are not in RESPONSE_NAMES;
      // the loop ends when it returns -1 at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forms = Forms.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // forms is required: if the key never appeared, missingField throws instead of building
      // Data.
      return EventConnectionFormsQuery.Data(forms = _forms ?: missingField(reader, "forms"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventConnectionFormsQuery.Data) {
      // Writing always emits keys in RESPONSE_NAMES order, whatever order they were read in.
      writer.name("forms")
      Forms.obj().toJson(writer, customScalarAdapters, value.forms)
    }
  }

  public object Forms : Adapter<EventConnectionFormsQuery.Forms> {
    public val RESPONSE_NAMES: List<String> = listOf("eventId", "exhibitorGroups")

    /**
     * Both fields are first collected into nullable locals, so a missing one is reported only
     * after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventConnectionFormsQuery.Forms {
      var _eventId: String? = null
      var _exhibitorGroups: List<EventConnectionFormsQuery.ExhibitorGroup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          // exhibitorGroups is a JSON array: list() reads each element, and obj() wraps each
          // element's object. An empty array gives an empty list, not a missing field.
          1 -> _exhibitorGroups = ExhibitorGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in constructor order, so if both keys are absent the error names eventId.
      return EventConnectionFormsQuery.Forms(
        eventId = _eventId ?: missingField(reader, "eventId"),
        exhibitorGroups = _exhibitorGroups ?: missingField(reader, "exhibitorGroups")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventConnectionFormsQuery.Forms) {
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("exhibitorGroups")
      // Each group is written as an object inside an array, mirroring how fromJson reads it.
      ExhibitorGroup.obj().list().toJson(writer, customScalarAdapters, value.exhibitorGroups)
    }
  }

  public object ExhibitorGroup : Adapter<EventConnectionFormsQuery.ExhibitorGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("isActive", "members")

    /**
     * This follows the same pattern as Forms: isActive and members must both appear for a group to
     * be built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventConnectionFormsQuery.ExhibitorGroup {
      var _isActive: Boolean? = null
      var _members: List<EventConnectionFormsQuery.Member>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isActive is held as Boolean? only until the check below; a group without the key fails
          // there instead of defaulting to false.
          0 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _members = Member.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"members": [], "isActive": false} reads fine despite the key order and gives
      // isActive = false with an empty member list, while {"members": []} alone throws for
      // isActive.
      return EventConnectionFormsQuery.ExhibitorGroup(
        isActive = _isActive ?: missingField(reader, "isActive"),
        members = _members ?: missingField(reader, "members")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventConnectionFormsQuery.ExhibitorGroup) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("members")
      Member.obj().list().toJson(writer, customScalarAdapters, value.members)
    }
  }

  public object Member : Adapter<EventConnectionFormsQuery.Member> {
    /**
     * status is read as a plain string, not as an enum, so any value the server sends is kept
     * unchanged.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userId", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventConnectionFormsQuery.Member {
      var _userId: String? = null
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A repeated key within one member overwrites the earlier value, because each branch just
      // reassigns its local.
      return EventConnectionFormsQuery.Member(
        userId = _userId ?: missingField(reader, "userId"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: EventConnectionFormsQuery.Member) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
