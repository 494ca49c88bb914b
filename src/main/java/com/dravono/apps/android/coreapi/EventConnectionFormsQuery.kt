/*
 * Defines the GraphQL query of the lead-qualification forms of the user's exhibitor teams at an
 * event, for a scanned connection: each group says whether it is active and lists its members
 * with their status (ACCEPTED or PENDING).
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventConnectionFormsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.EventConnectionFormsQuerySelections
import com.apollographql.apollo.api.StringAdapter

/**
 * Both IDs are required and have no defaults, so every instance names one event and one scanned
 * connection.
 */
public data class EventConnectionFormsQuery(
  public val eventId: String,
  public val connectionId: String,
) : Query<EventConnectionFormsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables are written inline, each name followed by its value. The names must match
    // $eventId and $connectionId in the document. Both go through StringAdapter because an ID!
    // variable travels as a JSON string.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, eventId)
    writer.name("connectionId")
    StringAdapter.toJson(writer, customScalarAdapters, connectionId)
  }

  override fun adapter(): Adapter<Data> = EventConnectionFormsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = EventConnectionFormsQuerySelections.__root)
  .build()

  /**
   * forms is declared non-null here, while Data.contact and Data.event in the other operations are
   * nullable.
   */
  public data class Data(
    public val forms: Forms,
  ) : Query.Data

  /**
   * eventId repeats the event that was asked for; exhibitorGroups holds one entry per group and
   * can be an empty list.
   */
  public data class Forms(
    public val eventId: String,
    public val exhibitorGroups: List<ExhibitorGroup>,
  )

  public data class ExhibitorGroup(
    public val isActive: Boolean,
    public val members: List<Member>,
  )

  /**
   * status is plain text, not an enum, so any value the server sends passes through unchecked, and
   * comparisons with ACCEPTED or PENDING must match the exact spelling.
   */
  public data class Member(
    public val userId: String,
    public val status: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9a1c3e5f7b9d1f3a5c7e9b1d3f5a7c9e1b3d5f7a9c1e3b5d7f9a1c3e5b7d9f1a"

    /**
     * The alias forms: makes the JSON key of Core_eventConnectionForms match Data.forms.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventConnectionFormsQuery(\$eventId: ID!, \$connectionId: ID!) { forms: Core_eventConnectionForms(eventId: \$eventId, connectionId: \$connectionId) { eventId exhibitorGroups { isActive members { userId status } } } }"

    public const val OPERATION_NAME: String = "EventConnectionFormsQuery"
  }
}
