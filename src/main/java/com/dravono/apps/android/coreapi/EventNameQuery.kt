/*
 * Defines the GraphQL query that fetches the name of one event (null when the event has none).
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventNameQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventNameQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventNameQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * The query has one required variable, the event id.
 */
public data class EventNameQuery(
  public val eventId: String,
) : com.apollographql.apollo.api.Query<EventNameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes eventId inside the object the caller opens.
    EventNameQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() has the Data adapter read and write the braces of the response object.
   */
  override fun adapter(): Adapter<Data> = EventNameQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is the schema's Query type and carries the selections the normalized cache
   * walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = EventNameQuerySelections.__root)
  .build()

  /**
   * event is declared non-null, so a missing event does not fit this model, while a missing name
   * does.
   */
  public data class Data(
    public val event: Event,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * name is nullable here, unlike EventDetailsQuery.Event.name, so callers need a fallback text.
   */
  public data class Event(
    public val name: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2c4e6a8b0d1f3e5a7c9b2d4f6e8a0c1b3d5f7e9a2c4b6d8f0e1a3c5b7d9f2e4a"

    /**
     * The alias event: maps Core_event to Data.event, and only name is selected.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventNameQuery(\$eventId: ID!) { event: Core_event(id: \$eventId) { name } }"

    public const val OPERATION_NAME: String = "EventNameQuery"
  }
}
