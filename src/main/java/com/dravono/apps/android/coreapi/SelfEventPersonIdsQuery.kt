/*
 * Defines the GraphQL query of the current user's own ids at an event: their event person and
 * their profile in the event's community. Written in Apollo Kotlin 4's generated style.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonIdsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SelfEventPersonIdsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SelfEventPersonIdsQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * A read-only query keyed by one event id, which is sent as the $eventId variable.
 */
data class SelfEventPersonIdsQuery(
  val eventId: String,
) : com.apollographql.apollo.api.Query<SelfEventPersonIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SelfEventPersonIdsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The Data adapter is wrapped with obj() so that it reads the braces of the data object around
   * the event field.
   */
  override fun adapter(): Adapter<Data> = SelfEventPersonIdsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    type = Query.type,
    name = "data"
  ).selections(SelfEventPersonIdsQuerySelections.__root)
  .build()

  /**
   * event is nullable, so both ids have to be reached through safe calls, for example
   * data.event?.eventPerson?.id and data.event?.community?.profile?.id.
   */
  data class Data(
    val event: Event?,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * eventPerson can be null while community cannot, so a result can hold a profile id with no
   * event person id.
   */
  data class Event(
    val eventPerson: EventPerson?,
    val community: Community,
  )

  data class EventPerson(
    val id: String,
  )

  /**
   * Only profile is selected from the community, and it can be null, which leaves the profile id
   * absent even when the event is found.
   */
  data class Community(
    val profile: Profile?,
  )

  data class Profile(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "3e1a5c7b9d0f2e4a6c8b0d2f4a6e8c0b2d4f6a8e0c2b4d6f8a0e2c4b6d8f0a2e"

    const val OPERATION_NAME: String = "SelfEventPersonIdsQuery"

    /**
     * The alias event: on Core_event(id:) gives the JSON key event, which matches Data.event; the
     * nested braces mirror Event, EventPerson, Community and Profile.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SelfEventPersonIdsQuery(\$eventId: ID!) { event: Core_event(id: \$eventId) { eventPerson { id } community { profile { id } } } }"
  }
}
