/*
 * Defines the GraphQL query that fetches the exhibitors of one event, narrowed by an optional
 * search text: each exhibitor's id, name, logo, short description, the group (aggregation) it is
 * listed under and whether the user bookmarked it.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventExhibitorsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventExhibitorsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventExhibitorsQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * search defaults to Optional.Absent. By Apollo's convention, an absent value leaves the variable
 * out of the request, while Optional.present(null) sends an explicit null. Build it with
 * Optional.present(text) to filter the list.
 */
public data class EventExhibitorsQuery(
  public val eventId: String,
  public val search: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo.api.Query<EventExhibitorsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter decides from the Optional wrapper whether search is written at all.
    EventExhibitorsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EventExhibitorsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Query type, imported under that name, and carries this
   * query's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = EventExhibitorsQuerySelections.__root)
  .build()

  /**
   * exhibitors is non-null, and its nodes list can be empty when nothing matches.
   */
  public data class Data(
    public val exhibitors: Exhibitors,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Exhibitors(
    public val nodes: List<Node>,
  )

  /**
   * Node is shared: EventExhibitorRecommendationsQuery.Recommendation.exhibitor has this type, so
   * a change here changes the shape of both queries. aggregation, logo and description may be
   * null, while isBookmarked is always present.
   */
  public data class Node(
    public val id: String,
    public val name: String,
    public val logoUrl: String?,
    public val shortDescription: String?,
    public val aggregation: String?,
    public val isBookmarked: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4f1c2a9e0b7d3e5a8c6f1b2d4e9a7c3b5d8e0f2a4c6b8d1e3f5a7c9b0d2e4f6a"

    /**
     * The field names under nodes must stay in step with Node's properties, and the alias
     * exhibitors: must match Data.exhibitors.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventExhibitorsQuery(\$eventId: ID!, \$search: String) { exhibitors: Core_eventExhibitorList(eventId: \$eventId, search: \$search) { nodes { id name logoUrl shortDescription aggregation isBookmarked } } }"

    public const val OPERATION_NAME: String = "EventExhibitorsQuery"
  }
}
