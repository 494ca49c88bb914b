/*
 * Defines the GraphQL query of an event's locations (the venue map's places): all of them, the one
 * with locationId, or those whose name matches search.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventLocationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventLocationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.LocationFragment
import com.dravono.apps.android.coreapi.type.Query

/**
 * eventId is required, and locationId and search both default to Optional.Absent. Setting one
 * narrows the list: locationId to one place, search to matching names. Leaving both absent asks
 * for every location.
 */
public data class EventLocationsQuery(
  public val eventId: String,
  public val locationId: Optional<String?> = Optional.Absent,
  public val search: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo.api.Query<EventLocationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes eventId and only those optional variables that are present.
    EventLocationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EventLocationsQuery_ResponseAdapter.Data.obj()

  /**
   * This root field is built with the Query type and no selections attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .build()

  /**
   * Data.event, Event.locations and the nodes list are all declared non-null, so a null at any of
   * these levels does not fit the model.
   */
  public data class Data(
    public val event: Event,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Event(
    public val locations: Locations,
  )

  public data class Locations(
    public val nodes: List<Node>,
  )

  /**
   * __typename is selected beside the fragment spread, and each place's fields are read through
   * locationFragment, for example node.locationFragment.floorIndex.
   */
  public data class Node(
    public val __typename: String,
    public val locationFragment: LocationFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7d1e3f5a9b2c4d6e8f0a1b3c5d7e9f2a4b6c8d0e1f3a5b7c9d2e4f6a8b0c1d3e"

    /**
     * The fragment's text follows the query in the same document, and its name must match the
     * spread ...LocationFragment.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventLocationsQuery(\$eventId: ID!, \$locationId: ID, \$search: String) { event: Core_event(id: \$eventId) { locations(id: \$locationId, search: \$search) { nodes { __typename ...LocationFragment } } } }  fragment LocationFragment on Core_Location { id name externalId floorIndex floorName lat lng description }"

    public const val OPERATION_NAME: String = "EventLocationsQuery"
  }
}
