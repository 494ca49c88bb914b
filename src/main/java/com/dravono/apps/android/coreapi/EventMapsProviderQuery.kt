/*
 * Defines the GraphQL query of an event's maps provider (which map the event's map links open):
 * its __typename, one of Core_EventMapsProviderUnion's types, or null when the event has no map.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventMapsProviderQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Query

/**
 * The only variable is eventId, which is required.
 */
public data class EventMapsProviderQuery(
  public val eventId: String,
) : com.apollographql.apollo.api.Query<EventMapsProviderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // eventId is written inline through StringAdapter because the document declares it as ID!,
    // which is sent as a JSON string.
    writer.name("eventId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, eventId)
  }

  override fun adapter(): Adapter<Data> = EventMapsProviderQuery_ResponseAdapter.Data.obj()

  /**
   * This root field carries the Query type and no selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .build()

  /**
   * event is declared non-null, while mapsProvider inside it may be null.
   */
  public data class Data(
    public val event: Event,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Event(
    public val mapsProvider: MapsProvider?,
  )

  /**
   * Only __typename is selected, so this class tells which union member the provider is and
   * carries nothing else. Callers branch by comparing exact type-name strings.
   */
  public data class MapsProvider(
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4f6a8c0e2b4d6f8a1c3e5b7d9f0a2c4e6b8d1f3a5c7e9b0d2f4a6c8e1b3d5f7a"

    /**
     * Selecting just __typename on a union needs no inline fragments, which keeps the document
     * this short.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventMapsProviderQuery(\$eventId: ID!) { event: Core_event(id: \$eventId) { mapsProvider { __typename } } }"

    public const val OPERATION_NAME: String = "EventMapsProviderQuery"
  }
}
