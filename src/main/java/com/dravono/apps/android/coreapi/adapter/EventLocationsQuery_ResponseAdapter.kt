/*
 * Reads and writes the JSON of EventLocationsQuery's response and of LocationFragment; writes its
 * variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.EventLocationsQuery
import com.dravono.apps.android.coreapi.fragment.LocationFragment

public object EventLocationsQuery_ResponseAdapter {
  public object Data : Adapter<EventLocationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationsQuery.Data {
      var _event: EventLocationsQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike in EventDetailsQuery, event here is not wrapped in nullable(), and the check
          // below rejects a response without it.
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventLocationsQuery.Data(event = _event ?: missingField(reader, "event"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventLocationsQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<EventLocationsQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationsQuery.Event {
      var _locations: EventLocationsQuery.Locations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locations = Locations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent locations key makes missingField throw, so Event cannot be built.
      return EventLocationsQuery.Event(locations = _locations ?: missingField(reader, "locations"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventLocationsQuery.Event) {
      writer.name("locations")
      Locations.obj().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  public object Locations : Adapter<EventLocationsQuery.Locations> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationsQuery.Locations {
      var _nodes: List<EventLocationsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) first buffers each node's object in memory; the rewind() in Node.fromJson
          // relies on this to read the same object a second time.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes must be present, but an empty array gives an empty list.
      return EventLocationsQuery.Locations(nodes = _nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventLocationsQuery.Locations) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<EventLocationsQuery.Node> {
    /**
     * The first pass reads only "__typename"; every other key in the node is skipped until the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventLocationsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the node has no __typename,
      // before any fragment field is read.
      check(__typename != null) { "__typename was not found" }
      // rewind() returns to the start of this node's buffered object, so the fragment adapter sees
      // every key, including those skipped in the first pass.
      reader.rewind()
      // The fragment's own name list omits "__typename", so that key is skipped on the second
      // pass.
      val _locationFragment = LocationFragmentImpl.fromJson(reader, customScalarAdapters)
      // The Node holds only the typename and the fragment, side by side.
      return EventLocationsQuery.Node(__typename = __typename, locationFragment = _locationFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventLocationsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written into the same object right after __typename, not as a
      // nested object, so the output is one flat object like the input.
      LocationFragmentImpl.toJson(writer, customScalarAdapters, value.locationFragment)
    }
  }

  public object LocationFragmentImpl : Adapter<LocationFragment> {
    /**
     * Indices 0 to 7 in the when below follow this order.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "name", "externalId", "floorIndex", "floorName", "lat", "lng", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationFragment {
      var _id: String? = null
      var _name: String? = null
      var _externalId: String? = null
      // floorIndex is read with IntAdapter, and lat and lng are read with DoubleAdapter.
      var _floorIndex: Int? = null
      var _floorName: String? = null
      var _lat: Double? = null
      var _lng: Double? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // externalId and description are the only nullable fields; every other field is checked
          // as required below.
          2 -> _externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _floorIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _floorName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lng = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a location with id, name, floorIndex 2, floorName, lat and lng but no
      // externalId or description is built with those two null; without lat, missingField throws.
      return LocationFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        externalId = _externalId,
        floorIndex = _floorIndex ?: missingField(reader, "floorIndex"),
        floorName = _floorName ?: missingField(reader, "floorName"),
        lat = _lat ?: missingField(reader, "lat"),
        lng = _lng ?: missingField(reader, "lng"),
        description = _description,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LocationFragment) {
      // Each line writes one key and then its value, in RESPONSE_NAMES order, and null optional
      // fields are written as JSON null.
      writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("externalId"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("floorIndex"); IntAdapter.toJson(writer, customScalarAdapters, value.floorIndex)
      writer.name("floorName"); StringAdapter.toJson(writer, customScalarAdapters, value.floorName)
      writer.name("lat"); DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lng"); DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
      writer.name("description"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}

public object EventLocationsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EventLocationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // eventId is always written first, as a non-null string.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // locationId and search are each written only when Present, and Absent leaves the key out. For
    // example, locationId = Absent with search = Present("hall") writes only eventId and search.
    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      // nullable().present() unwraps Present and allows null, so Present(null) is written as JSON
      // null under the key.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.locationId)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
