/*
 * Reads and writes the JSON of EventNameQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventNameQuery

/**
 * Mirrors the response shape in two nested adapters: Data requires an event object, while the
 * event's name may be null.
 */
public object EventNameQuery_ResponseAdapter {
  public object Data : Adapter<EventNameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventNameQuery.Data {
      var _event: EventNameQuery.Event? = null

      // Keys may arrive in any order. Each matched key reassigns the local, so a repeated "event"
      // key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "event" key makes missingField throw, so Data never holds a null event.
      return EventNameQuery.Data(
        event = _event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventNameQuery.Data,
    ) {
      // Only the key and value are written here; Data's own braces are left to whoever wraps this
      // adapter.
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<EventNameQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventNameQuery.Event {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so name stays null both when the key holds
          // null and when it is absent.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventNameQuery.Event(name = _name)
    }

    /**
     * Writes name even when it is null, as an explicit JSON null, so the written object always
     * carries the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventNameQuery.Event,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
