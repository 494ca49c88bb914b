/*
 * Reads and writes the JSON of SelfEventPersonIdsQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery

/**
 * Each nested object reads a JSON object by looping on selectName until the result matches no
 * branch, then builds the model from what it saw. Each toJson writes the same names back in a
 * fixed order.
 */
public object SelfEventPersonIdsQuery_ResponseAdapter {
  public object Data : Adapter<SelfEventPersonIdsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdsQuery.Data {
      var _event: SelfEventPersonIdsQuery.Event? = null
      while (true) {
        // The name list is built again on every call. Index 0 is event, and any other result ends
        // the loop, so an object with no event key leaves _event null and does not fail.
        when (reader.selectName(listOf("event"))) {
          // obj() opens and closes the nested object, and nullable() lets a JSON null through as a
          // null event. For example, {"event": null} yields Data(event = null).
          0 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelfEventPersonIdsQuery.Data(event = _event)
    }

    /**
     * The event name is written even when its value is null, so it always appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelfEventPersonIdsQuery.Data) {
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<SelfEventPersonIdsQuery.Event> {
    /**
     * The positions in this list are the indices matched below: 0 for eventPerson and 1 for
     * community.
     */
    public val RESPONSE_NAMES: List<String> = listOf("eventPerson", "community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdsQuery.Event {
      var _eventPerson: SelfEventPersonIdsQuery.EventPerson? = null
      var _community: SelfEventPersonIdsQuery.Community? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventPerson = EventPerson.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike eventPerson, community is read without nullable(), and a missing community is
          // caught by missingField below.
          1 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // eventPerson may stay null, but a missing community makes missingField throw, since that
      // call never returns normally. For example, {"eventPerson": null} on its own fails on
      // community.
      return SelfEventPersonIdsQuery.Event(
        eventPerson = _eventPerson,
        community = _community ?: missingField(reader, "community")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelfEventPersonIdsQuery.Event) {
      writer.name("eventPerson")
      EventPerson.obj().nullable().toJson(writer, customScalarAdapters, value.eventPerson)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  /**
   * Reads a person object whose only field is a required string id. A missing id throws through
   * missingField and does not yield a person without an id.
   */
  public object EventPerson : Adapter<SelfEventPersonIdsQuery.EventPerson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdsQuery.EventPerson {
      var _id: String? = null
      while (true) {
        when (reader.selectName(listOf("id"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelfEventPersonIdsQuery.EventPerson(id = _id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelfEventPersonIdsQuery.EventPerson) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the community's profile. A profile that is absent and one that is JSON null both come
   * out as a null profile.
   */
  public object Community : Adapter<SelfEventPersonIdsQuery.Community> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdsQuery.Community {
      var _profile: SelfEventPersonIdsQuery.Profile? = null
      while (true) {
        when (reader.selectName(listOf("profile"))) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelfEventPersonIdsQuery.Community(profile = _profile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelfEventPersonIdsQuery.Community) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Same shape as EventPerson: one required string id, read with StringAdapter.
   */
  public object Profile : Adapter<SelfEventPersonIdsQuery.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfEventPersonIdsQuery.Profile {
      var _id: String? = null
      while (true) {
        when (reader.selectName(listOf("id"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelfEventPersonIdsQuery.Profile(id = _id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelfEventPersonIdsQuery.Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
