/*
 * Defines the GraphQL query of the route over an event's floor plan between two plan points: the
 * booths passed, each with the distance from the one before.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.FloorPlanRouteQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Query

/**
 * All five variables are required. The four coordinates are GraphQL Float!, which map to Kotlin
 * Double.
 */
public data class FloorPlanRouteQuery(
  public val eventId: String,
  public val fromX: Double,
  public val fromY: Double,
  public val toX: Double,
  public val toY: Double,
) : com.apollographql.apollo.api.Query<FloorPlanRouteQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes five name and value pairs in declaration order. Each name must match a $variable in
    // the document, and DoubleAdapter writes each coordinate as a JSON number.
    writer.name("eventId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("fromX")
    DoubleAdapter.toJson(writer, customScalarAdapters, fromX)
    writer.name("fromY")
    DoubleAdapter.toJson(writer, customScalarAdapters, fromY)
    writer.name("toX")
    DoubleAdapter.toJson(writer, customScalarAdapters, toX)
    writer.name("toY")
    DoubleAdapter.toJson(writer, customScalarAdapters, toY)
  }

  /**
   * obj() wraps the generated Data adapter so it reads event.floorPlan.route into Data.
   */
  override fun adapter(): Adapter<Data> = FloorPlanRouteQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .build()

  public data class Data(
    public val event: Event,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * floorPlan is nullable, so an event with no plan yields no route at all rather than an empty
   * one.
   */
  public data class Event(
    public val floorPlan: FloorPlan?,
  )

  /**
   * route is a non-null list; its order is the order the server returns the booths in.
   */
  public data class FloorPlan(
    public val route: List<Route>,
  )

  /**
   * Each distance is measured from the booth before. Summing them gives the length of the whole
   * route: distances 4.0, 2.5 and 3.0 add up to 9.5.
   */
  public data class Route(
    public val boothName: String,
    public val distance: Double,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3e5a7c9b1d2f4e6a8c0b2d4f6e8a1c3b5d7f9e0a2c4b6d8f1e3a5c7b9d0f2e4a"

    /**
     * route is a field of floorPlan that takes the four coordinates as arguments, so the result is
     * reached through event, then floorPlan, then route.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FloorPlanRouteQuery(\$eventId: ID!, \$fromX: Float!, \$fromY: Float!, \$toX: Float!, \$toY: Float!) { event: Core_event(id: \$eventId) { floorPlan { route(fromX: \$fromX, fromY: \$fromY, toX: \$toX, toY: \$toY) { boothName distance } } } }"

    public const val OPERATION_NAME: String = "FloorPlanRouteQuery"
  }
}
