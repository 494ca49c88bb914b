/*
 * Defines the GraphQL query of one event's page: the event's name, description, banner and
 * header video, dates and time zone, format, the user's registration request status, and its
 * views (the cards that open the event's parts) with their layout.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventDetailsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventDetailsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventDetailsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_RequestStatus

/**
 * The single required eventId is the only variable, so instances for the same event are equal as
 * data classes.
 */
public data class EventDetailsQuery(
  public val eventId: String,
) : Query<EventDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes eventId, and the caller supplies the enclosing object.
    EventDetailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() adds reading and writing of the braces around Data's fields.
   */
  override fun adapter(): Adapter<Data> = EventDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema's Query type and carries the selections the normalized
   * cache walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = EventDetailsQuerySelections.__root)
  .build()

  /**
   * event is nullable, so callers must handle a null result for an id that the server does not
   * resolve.
   */
  public data class Data(
    public val event: Event?,
  ) : Query.Data

  /**
   * startDate and endDate are kept as raw strings, and endDate may be null. Parsing them and
   * applying timezone is left to callers. format and viewsLayout are required enums, while
   * registrationRequestStatus can be null.
   */
  public data class Event(
    public val _id: String,
    public val name: String,
    public val description: String?,
    public val bannerUrl: String?,
    public val videoUrl: String?,
    public val startDate: String,
    public val endDate: String?,
    public val timezone: String,
    public val format: Core_EventTypeEnum,
    public val registrationRequestStatus: Core_RequestStatus?,
    public val viewsLayout: Core_EventViewsLayout,
    public val views: List<View>,
  )

  /**
   * __typename is the only way to tell views apart, since no type-specific fields are selected.
   * color is required, while iconUrl and imageUrl may each be null.
   */
  public data class View(
    public val id: String,
    public val name: String,
    public val iconUrl: String?,
    public val imageUrl: String?,
    public val color: String,
    public val __typename: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8c2f4e6a1b3d5f7091a2c4e6f8b0d2f4a6c8e0f2b4d6f8a0c2e4f6a8b0d2f4e6"

    /**
     * Each field listed under views must match a property of View, and each field under event must
     * match a property of Event; the alias event: sets the JSON key.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventDetailsQuery(\$eventId: ID!) { event: Core_event(id: \$eventId) { _id name description bannerUrl videoUrl startDate endDate timezone format registrationRequestStatus viewsLayout views { id name iconUrl imageUrl color __typename } } }"

    public const val OPERATION_NAME: String = "EventDetailsQuery"
  }
}
