/*
 * Reads and writes the JSON of FloorPlanQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.FloorPlanQuery

/**
 * Adapters nest Data, Event, a nullable FloorPlan, and then the booth and exhibitor lists. Each
 * fromJson reads one object's keys, then checks the required ones once the object ends.
 */
public object FloorPlanQuery_ResponseAdapter {
  public object Data : Adapter<FloorPlanQuery.Data> {
    /**
     * Index 0 of this list matches the single branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanQuery.Data {
      var _event: FloorPlanQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // event is required, so a missing or skipped key makes missingField throw here.
      return FloorPlanQuery.Data(event = _event ?: missingField(reader, "event"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<FloorPlanQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("floorPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanQuery.Event {
      var _floorPlan: FloorPlanQuery.FloorPlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null floorPlan through as null, unlike event in Data, which
          // must be present.
          0 -> _floorPlan = FloorPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check, so an absent floorPlan key and an explicit null both give
      // Event(floorPlan = null).
      return FloorPlanQuery.Event(floorPlan = _floorPlan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanQuery.Event) {
      writer.name("floorPlan")
      // A null floorPlan is written as JSON null, so the key is always present in the output.
      FloorPlan.obj().nullable().toJson(writer, customScalarAdapters, value.floorPlan)
    }
  }

  public object FloorPlan : Adapter<FloorPlanQuery.FloorPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("booths", "exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanQuery.FloorPlan {
      var _booths: List<FloorPlanQuery.Booth>? = null
      var _exhibitors: List<FloorPlanQuery.Exhibitor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each booth element is read as an object through obj(). An empty array gives an empty
          // list, which is accepted below.
          0 -> _booths = Booth.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _exhibitors = Exhibitor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required; for example, {"booths": []} with no exhibitors key throws for
      // exhibitors.
      return FloorPlanQuery.FloorPlan(
        booths = _booths ?: missingField(reader, "booths"),
        exhibitors = _exhibitors ?: missingField(reader, "exhibitors"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanQuery.FloorPlan) {
      writer.name("booths")
      Booth.obj().list().toJson(writer, customScalarAdapters, value.booths)
      writer.name("exhibitors")
      Exhibitor.obj().list().toJson(writer, customScalarAdapters, value.exhibitors)
    }
  }

  public object Booth : Adapter<FloorPlanQuery.Booth> {
    /**
     * id is read as an Int here, unlike the string ids of the exhibitor queries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanQuery.Booth {
      var _id: Int? = null
      var _name: String? = null
      var _x: Double? = null
      var _y: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads any JSON number, so an integer such as 3 becomes 3.0.
          2 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. A booth missing only y throws for y after x passes its
      // check.
      return FloorPlanQuery.Booth(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanQuery.Booth) {
      // Each line writes a name followed by its value as two statements, in RESPONSE_NAMES order.
      writer.name("id"); IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("x"); DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y"); DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  public object Exhibitor : Adapter<FloorPlanQuery.Exhibitor> {
    /**
     * Three required fields, with boothId read as an Int like the booth ids.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "boothId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanQuery.Exhibitor {
      var _id: Int? = null
      var _name: String? = null
      var _boothId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _boothId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each exhibitor is parsed independently of the booths list, and nothing here checks that
      // boothId matches any booth id.
      return FloorPlanQuery.Exhibitor(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        boothId = _boothId ?: missingField(reader, "boothId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanQuery.Exhibitor) {
      // Writes id, name and boothId in list order, each name followed by its value.
      writer.name("id"); IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("boothId"); IntAdapter.toJson(writer, customScalarAdapters, value.boothId)
    }
  }
}
