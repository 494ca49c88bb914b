/*
 * The viewer's profile at an event (EventProfileQuery: job title, organization, which of them are
 * editable, the custom fields with their definitions and values) and its update
 * (UpdateEventPersonMutation over Core_UpdateEventPersonInput). Written in Apollo Kotlin 4's
 * generated style; the responses are read through Apollo's AnyAdapter as maps.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.dravono.apps.android.coreapi.type.adapter.Core_UpdateEventPersonInput_InputAdapter

public data class EventProfileQuery(public val eventId: String) : com.apollographql.apollo.api.Query<EventProfileQuery.Data> {
  override fun id(): String = OPERATION_DOCUMENT.hashCode().toString()
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = "EventProfileQuery"
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
  }
  override fun adapter(): Adapter<Data> = MapDataAdapter(::Data)
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).build()

  /** `profile`: eventPersonId, jobTitle, organization, editableFields, fields[definitionId, name, kind, value, limit, options, visible]. */
  public data class Data(public val profile: Map<String, Any?>?) : com.apollographql.apollo.api.Query.Data

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query EventProfileQuery(\$eventId: ID!) { profile: Core_eventProfile(eventId: \$eventId) { eventPersonId jobTitle organization editableFields fields { definitionId name kind value limit options visible } } }"
  }
}

public data class UpdateEventPersonMutation(public val input: Core_UpdateEventPersonInput) :
    com.apollographql.apollo.api.Mutation<UpdateEventPersonMutation.Data> {
  override fun id(): String = OPERATION_DOCUMENT.hashCode().toString()
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = "UpdateEventPersonMutation"
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    Core_UpdateEventPersonInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }
  override fun adapter(): Adapter<Data> = MapDataAdapter(::Data)
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type).build()

  /** `person`: the updated person's id. */
  public data class Data(public val person: Map<String, Any?>?) : com.apollographql.apollo.api.Mutation.Data

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "mutation UpdateEventPersonMutation(\$input: Core_UpdateEventPersonInput!) { person: Core_updateEventPerson(input: \$input) { id } }"
  }
}

/** Reads a one-field `data` object whose value is kept as a map. */
internal class MapDataAdapter<D>(private val create: (Map<String, Any?>?) -> D) : Adapter<D> {
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
      create((AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>).values.firstOrNull() as Map<String, Any?>?)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) = throw UnsupportedOperationException()
}
