/*
 * Reads and writes the JSON of FloorPlanRouteQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.FloorPlanRouteQuery

/**
 * Data holds Event, which holds a nullable FloorPlan holding the route list of Route entries. The
 * chain mirrors FloorPlanQuery's adapters but reads only route.
 */
public object FloorPlanRouteQuery_ResponseAdapter {
  public object Data : Adapter<FloorPlanRouteQuery.Data> {
    /**
     * Index 0 matches the single branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanRouteQuery.Data {
      var _event: FloorPlanRouteQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing event makes missingField throw, so Data always carries an Event.
      return FloorPlanRouteQuery.Data(event = _event ?: missingField(reader, "event"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanRouteQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<FloorPlanRouteQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("floorPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanRouteQuery.Event {
      var _floorPlan: FloorPlanRouteQuery.FloorPlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or absent floorPlan leaves the value null; no missingField check follows.
          0 -> _floorPlan = FloorPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"floorPlan": null} gives Event(floorPlan = null) without error.
      return FloorPlanRouteQuery.Event(floorPlan = _floorPlan)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanRouteQuery.Event) {
      writer.name("floorPlan")
      FloorPlan.obj().nullable().toJson(writer, customScalarAdapters, value.floorPlan)
    }
  }

  public object FloorPlan : Adapter<FloorPlanRouteQuery.FloorPlan> {
    /**
     * Only route is read; any other key in this object ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("route")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanRouteQuery.FloorPlan {
      var _route: List<FloorPlanRouteQuery.Route>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // route is read as an array of Route objects, and an empty array gives an empty list.
          0 -> _route = Route.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // route must be present once floorPlan itself is non-null, or missingField throws.
      return FloorPlanRouteQuery.FloorPlan(route = _route ?: missingField(reader, "route"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanRouteQuery.FloorPlan) {
      writer.name("route")
      Route.obj().list().toJson(writer, customScalarAdapters, value.route)
    }
  }

  public object Route : Adapter<FloorPlanRouteQuery.Route> {
    /**
     * Index 0 is boothName and index 1 is distance, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("boothName", "distance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorPlanRouteQuery.Route {
      var _boothName: String? = null
      var _distance: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boothName = StringAdapter.fromJson(reader, customScalarAdapters)
          // distance goes through DoubleAdapter, so an integer such as 12 is read as 12.0.
          1 -> _distance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"boothName":"A"} without distance throws for
      // distance.
      return FloorPlanRouteQuery.Route(
        boothName = _boothName ?: missingField(reader, "boothName"),
        distance = _distance ?: missingField(reader, "distance"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FloorPlanRouteQuery.Route) {
      // Writes boothName then distance, each name preceding its value.
      writer.name("boothName"); StringAdapter.toJson(writer, customScalarAdapters, value.boothName)
      writer.name("distance"); DoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
    }
  }
}
