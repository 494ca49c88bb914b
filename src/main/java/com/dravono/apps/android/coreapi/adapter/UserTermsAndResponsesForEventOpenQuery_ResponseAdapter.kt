/*
 * Reads and writes the JSON of UserTermsAndResponsesForEventOpenQuery's response; the terms and the
 * answers are read through their fragments' adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponseImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserTermImpl_ResponseAdapter

/**
 * Adapters nest from Data to Event, then to a nullable EventPerson and a list of
 * UserTermsAndCondition entries. Those two inner adapters read their own fields, rewind the
 * buffered object and read it again through a fragment adapter.
 */
public object UserTermsAndResponsesForEventOpenQuery_ResponseAdapter {
  public object Data : Adapter<UserTermsAndResponsesForEventOpenQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserTermsAndResponsesForEventOpenQuery.Data {
      // Only event, at index 0, is read. event is required, and a missing key throws through
      // missingField.
      var _event: UserTermsAndResponsesForEventOpenQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserTermsAndResponsesForEventOpenQuery.Data(
        event = _event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndResponsesForEventOpenQuery.Data,
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<UserTermsAndResponsesForEventOpenQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("eventPerson", "userTermsAndCondition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserTermsAndResponsesForEventOpenQuery.Event {
      var _eventPerson: UserTermsAndResponsesForEventOpenQuery.EventPerson? = null
      // Stays null only if the key was absent. An empty JSON array still gives an empty list and
      // passes the check below.
      var _userTermsAndCondition: List<UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole person object so that EventPerson.fromJson can call
          // rewind() and read it a second time. nullable() lets a JSON null through as null.
          0 -> _eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each list element is buffered the same way, and list() reads the JSON array of them.
          // The list itself is not wrapped in nullable().
          1 -> _userTermsAndCondition = UserTermsAndCondition.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // eventPerson may be null, but a missing userTermsAndCondition throws. For example,
      // {"eventPerson": null, "userTermsAndCondition": []} gives an Event with no person and an
      // empty list.
      return UserTermsAndResponsesForEventOpenQuery.Event(
        eventPerson = _eventPerson,
        userTermsAndCondition = _userTermsAndCondition ?: missingField(reader, "userTermsAndCondition")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndResponsesForEventOpenQuery.Event,
    ) {
      writer.name("eventPerson")
      // Writing uses the same obj(true) and nullable() wrappers, so a null person is written as
      // JSON null.
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)

      writer.name("userTermsAndCondition")
      UserTermsAndCondition.obj(true).list().toJson(writer, customScalarAdapters, value.userTermsAndCondition)
    }
  }

  public object EventPerson : Adapter<UserTermsAndResponsesForEventOpenQuery.EventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserTermsAndResponsesForEventOpenQuery.EventPerson {
      var __typename: String? = null
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must be present before the fragment is read. Without it, check throws an
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Rewinding to the start of the buffered object lets the fragment adapter read the same
      // fields again, including ones this loop passed over. This works only because Event wrapped
      // this adapter in obj(true).
      reader.rewind()
      val _response = UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse
          .fromJson(reader, customScalarAdapters)

      // id is required here even though the fragment read also sees the object, and a missing id
      // throws through missingField.
      return UserTermsAndResponsesForEventOpenQuery.EventPerson(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        userTermAndConditionsResponse = _response
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndResponsesForEventOpenQuery.EventPerson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename and id.
      UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse
          .toJson(writer, customScalarAdapters, value.userTermAndConditionsResponse)
    }
  }

  public object UserTermsAndCondition : Adapter<UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stops the read here, before the fragment adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // The rewind works because each list element was buffered by obj(true) in Event.
      // UserTermImpl_ResponseAdapter.UserTerm then reads the term's fields from the start of the
      // object.
      reader.rewind()
      val _userTerm = UserTermImpl_ResponseAdapter.UserTerm.fromJson(reader, customScalarAdapters)

      // The model keeps only __typename and the parsed fragment, so every other field is reached
      // through userTerm.
      return UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition(
        __typename = __typename,
        userTerm = _userTerm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, since no new name or object is
      // started first.
      UserTermImpl_ResponseAdapter.UserTerm.toJson(writer, customScalarAdapters, value.userTerm)
    }
  }
}
