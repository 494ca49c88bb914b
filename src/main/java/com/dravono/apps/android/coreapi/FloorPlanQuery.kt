/*
 * Defines the GraphQL query of an event's floor plan: its booths (plan x/y) and the exhibitors at
 * them; null when the event has none.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.FloorPlanQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Query

/**
 * eventId is the only variable. As a data class, one instance per event compares equal.
 */
public data class FloorPlanQuery(
  public val eventId: String,
) : com.apollographql.apollo.api.Query<FloorPlanQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key "eventId" must match $eventId in OPERATION_DOCUMENT, since the server binds
    // variables by name.
    writer.name("eventId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, eventId)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the data object into Data.
   */
  override fun adapter(): Adapter<Data> = FloorPlanQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .build()

  /**
   * Core_event is aliased event, the response key Data.event is read from.
   */
  public data class Data(
    public val event: Event,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * floorPlan is nullable, so callers must check it before reading booths or exhibitors.
   */
  public data class Event(
    public val floorPlan: FloorPlan?,
  )

  public data class FloorPlan(
    public val booths: List<Booth>,
    public val exhibitors: List<Exhibitor>,
  )

  /**
   * Unlike the String ids of the other queries here, this id is an Int. x and y are Doubles giving
   * the booth's place on the plan.
   */
  public data class Booth(
    public val id: Int,
    public val name: String,
    public val x: Double,
    public val y: Double,
  )

  /**
   * boothId has the same Int type as Booth.id, so each exhibitor can be paired with a booth by
   * that id. For example, an exhibitor with boothId 12 pairs with the booth whose id is 12.
   */
  public data class Exhibitor(
    public val id: Int,
    public val name: String,
    public val boothId: Int,
  )

  public companion object {
    /**
     * id() returns this value. It stays paired with OPERATION_DOCUMENT when persisted queries send
     * the id in place of the text.
     */
    public const val OPERATION_ID: String =
        "9c2e4a6b8d0f1e3a5c7b9d2f4e6a8c0b1d3f5e7a9c2b4d6f8e0a1c3b5d7f9e2a"

    public val OPERATION_DOCUMENT: String
      get() = "query FloorPlanQuery(\$eventId: ID!) { event: Core_event(id: \$eventId) { floorPlan { booths { id name x y } exhibitors { id name boothId } } } }"

    public const val OPERATION_NAME: String = "FloorPlanQuery"
  }
}
