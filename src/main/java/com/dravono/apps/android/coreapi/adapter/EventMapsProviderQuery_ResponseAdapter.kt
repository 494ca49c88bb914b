/*
 * Reads and writes the JSON of EventMapsProviderQuery's response.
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
import com.dravono.apps.android.coreapi.EventMapsProviderQuery

/**
 * Holds one adapter per level of the response. Data holds Event and Event holds MapsProvider, and
 * each outer adapter reaches the inner one through obj().
 */
public object EventMapsProviderQuery_ResponseAdapter {
  public object Data : Adapter<EventMapsProviderQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    /**
     * Reads keys until selectName returns an index outside RESPONSE_NAMES; "event" is index 0.
     * This method does not open or close the object's braces itself, so it relies on being wrapped
     * by obj() or on a caller that has already entered the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventMapsProviderQuery.Data {
      var _event: EventMapsProviderQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "event" key was read, missingField throws, so Data is never built with a null event.
      return EventMapsProviderQuery.Data(event = _event ?: missingField(reader, "event"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventMapsProviderQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<EventMapsProviderQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("mapsProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventMapsProviderQuery.Event {
      var _mapsProvider: EventMapsProviderQuery.MapsProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mapsProvider may be JSON null, which nullable() turns into a Kotlin null. An absent
          // key also leaves the local null, so after this point the two cases cannot be told
          // apart.
          0 -> _mapsProvider = MapsProvider.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventMapsProviderQuery.Event(mapsProvider = _mapsProvider)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventMapsProviderQuery.Event) {
      writer.name("mapsProvider")
      MapsProvider.obj().nullable().toJson(writer, customScalarAdapters, value.mapsProvider)
    }
  }

  public object MapsProvider : Adapter<EventMapsProviderQuery.MapsProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventMapsProviderQuery.MapsProvider {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read, and its string is kept as given with no check
          // against any expected type name.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventMapsProviderQuery.MapsProvider(__typename = __typename ?: missingField(reader, "__typename"))
    }

    /**
     * Writes only the key and value; the enclosing braces come from the obj() call in
     * Event.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventMapsProviderQuery.MapsProvider) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
