/*
 * Reads and writes the JSON of NotificationsQuery's response: each notification's __typename,
 * then (rewinding) its Core_ActivityInterface fields when its type implements that interface.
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
import com.dravono.apps.android.coreapi.NotificationsQuery

public object NotificationsQuery_ResponseAdapter {
  public object Data : Adapter<NotificationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Data {
      var _notifications: List<NotificationsQuery.Notification>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each notification object, so Notification.fromJson can rewind and
          // read it a second time after finding __typename.
          0 -> _notifications = Notification.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.Data(notifications = _notifications ?: missingField(reader, "notifications"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationsQuery.Data) {
      writer.name("notifications")
      Notification.obj(true).list().toJson(writer, customScalarAdapters, value.notifications)
    }
  }

  public object Notification : Adapter<NotificationsQuery.Notification> {
    /**
     * Only __typename is selected on the first pass. Every other key is skipped, so the
     * interface's fields are read only after the rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /** The notification types that implement Core_ActivityInterface. */
    public val ACTIVITY_TYPES: List<String> = listOf("Core_CustomActivity", "Core_ConnectionRequestActivity", "Core_MeetingActivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.Notification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A notification without __typename fails here with an IllegalStateException, since the
      // choice of whether to read the interface depends on it.
      check(__typename != null) { "__typename was not found" }
      // Another type carries none of the interface's fields, and reads as null.
      var _onCore_ActivityInterface: NotificationsQuery.OnCore_ActivityInterface? = null
      // Example: {"__typename":"Core_MeetingActivity","id":"n1","title":"T"} matches, rewinds, and
      // reads id and title with message and link null. A __typename not in ACTIVITY_TYPES gets no
      // second pass.
      if (__typename in ACTIVITY_TYPES) {
        // The first loop used up the object's keys, so rewind returns to its start. This works
        // only because obj(true) buffered the object.
        reader.rewind()
        _onCore_ActivityInterface = OnCore_ActivityInterface.fromJson(reader, customScalarAdapters)
      }
      return NotificationsQuery.Notification(__typename = __typename, onCore_ActivityInterface = _onCore_ActivityInterface)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationsQuery.Notification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is always written. The interface's four keys are added to the same object only
      // when that part is present, so any other type writes just __typename.
      value.onCore_ActivityInterface?.let { OnCore_ActivityInterface.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnCore_ActivityInterface : Adapter<NotificationsQuery.OnCore_ActivityInterface> {
    /**
     * Indexes are 0 id, 1 title, 2 message, 3 link. __typename, which is still in the rewound
     * object, is skipped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "message", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery.OnCore_ActivityInterface {
      var _id: String? = null
      var _title: String? = null
      var _message: String? = null
      var _link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are required and throw through missingField when absent; message and link
      // stay null when absent or null.
      return NotificationsQuery.OnCore_ActivityInterface(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        message = _message,
        link = _link,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationsQuery.OnCore_ActivityInterface) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
