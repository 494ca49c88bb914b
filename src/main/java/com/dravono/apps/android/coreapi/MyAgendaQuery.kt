/*
 * Defines the GraphQL query that fetches the user's agenda (bookmarked sessions and meetings, by
 * start time) of one event, of one community's events, or all (both variables absent).
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.MyAgendaQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyAgendaQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyAgendaQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * Both variables default to Absent. The document declares both as nullable IDs, so either or both
 * may be left out.
 */
public data class MyAgendaQuery(
  public val eventId: Optional<String?> = Optional.Absent,
  public val communityId: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo.api.Query<MyAgendaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, which handles the two Optional ids.
    MyAgendaQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the agenda list into Data.
   */
  override fun adapter(): Adapter<Data> = MyAgendaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = MyAgendaQuerySelections.__root)
  .build()

  /**
   * The root field returns a list of the union's members, held under the alias agenda.
   */
  public data class Data(
    public val agenda: List<Agenda>,
  ) : com.apollographql.apollo.api.Query.Data

  /** A session (__typename Core_Planning) or a meeting (Core_Meeting): both carry the same fields. */
  public data class Agenda(
    public val __typename: String,
    public val id: String,
    public val title: String,
    public val beginsAt: String,
    public val endsAt: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3e5a7c9b1d2f4e6a8c0b2d4f6a8e0c1b3d5f7a9c2e4b6d8f0a1c3e5b7d9f2a4c"

    /**
     * __typename is selected outside the fragments, so every item carries it. Both inline
     * fragments select the same four fields, which is why one Agenda class can hold either type;
     * adding a field to one fragment but not the other breaks that match.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MyAgendaQuery(\$eventId: ID, \$communityId: ID) { agenda: Core_myAgenda(eventId: \$eventId, communityId: \$communityId) { __typename ... on Core_Planning { id title beginsAt endsAt } ... on Core_Meeting { id title beginsAt endsAt } } }"

    public const val OPERATION_NAME: String = "MyAgendaQuery"
  }
}
