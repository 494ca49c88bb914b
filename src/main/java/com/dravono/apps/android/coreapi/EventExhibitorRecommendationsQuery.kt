/*
 * Defines the GraphQL query that fetches the exhibitors recommended to the user at one event, best
 * first: each exhibitor (as the list shows it) with the text of its recommendation score.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventExhibitorRecommendationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventExhibitorRecommendationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventExhibitorRecommendationsQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * The imported type.Query is the schema type used in rootField, so the Apollo Query interface and
 * its Data are written with their full package names.
 */
public data class EventExhibitorRecommendationsQuery(
  public val eventId: String,
) : com.apollographql.apollo.api.Query<EventExhibitorRecommendationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes the one eventId variable inside the object the caller opens.
    EventExhibitorRecommendationsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data adapter handle the braces of the response object.
   */
  override fun adapter(): Adapter<Data> =
      EventExhibitorRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = EventExhibitorRecommendationsQuerySelections.__root)
  .build()

  public data class Data(
    public val recommendations: List<Recommendation>,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * exhibitor reuses EventExhibitorsQuery.Node, so the document must select Node's six fields
   * under exhibitor. Changing Node's fields or this selection alone leaves the two out of step.
   */
  public data class Recommendation(
    public val exhibitor: EventExhibitorsQuery.Node,
    public val stats: Stats,
  )

  /**
   * score is text and nullable, not a number, so it has to be parsed before any numeric comparison
   * or sort.
   */
  public data class Stats(
    public val score: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7e9a1c3b5d7f9e2a4c6b8d0f1e3a5c7b9d2f4e6a8c0b1d3f5e7a9c2b4d6f8e0a"

    /**
     * The alias recommendations: makes the JSON key match Data.recommendations.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventExhibitorRecommendationsQuery(\$eventId: ID!) { recommendations: Core_eventExhibitorRecommendations(eventId: \$eventId) { exhibitor { id name logoUrl shortDescription aggregation isBookmarked } stats { score } } }"

    public const val OPERATION_NAME: String = "EventExhibitorRecommendationsQuery"
  }
}
