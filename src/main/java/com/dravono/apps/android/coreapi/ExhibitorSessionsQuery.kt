/*
 * Defines the GraphQL query that fetches one page of an exhibitor's sessions at an event, of the
 * given formats, with the user's bookmarks.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorSessionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorSessionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorSessionsQuerySelections

/**
 * formats is typed [String!]! in the document, so a list is always required, and an empty list is
 * still sent as it is. This class does not check its contents. after defaults to Absent for the
 * first page.
 */
public data class ExhibitorSessionsQuery(
  public val eventId: String,
  public val exhibitorId: String,
  public val formats: List<String>,
  public val after: Optional<String?> = Optional.Absent,
  public val count: Int,
) : Query<ExhibitorSessionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, which writes formats alongside the ids, after
    // and count.
    ExhibitorSessionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ExhibitorSessionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = ExhibitorSessionsQuerySelections.__root)
  .build()

  /**
   * The root field Core_exhibitorPlannings is aliased sessions, the key Data.sessions is read
   * from.
   */
  public data class Data(
    public val sessions: Sessions,
  ) : Query.Data

  /**
   * pageInfo reuses ExhibitorProductsQuery.PageInfo, so paging works the same way: feed endCursor
   * back as after until hasNextPage is false.
   */
  public data class Sessions(
    public val pageInfo: ExhibitorProductsQuery.PageInfo,
    public val nodes: List<Node>,
  )

  /**
   * beginsAt is non-null but endsAt is nullable, so code that shows or sorts sessions must handle
   * a session with no end time.
   */
  public data class Node(
    public val id: String,
    public val eventId: String,
    public val title: String,
    public val beginsAt: String,
    public val endsAt: String?,
    public val isBookmarked: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3b5d7f9a1c3e5b7d9f1a3c5e7b9d1f3a5c7e9b1d3f5a7c9e1b3d5f7a9c1e3b5d"

    /**
     * The same cursor shape as the exhibitor products query, cursor: { after first }, so a page
     * size and cursor carry over unchanged between the two.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ExhibitorSessionsQuery(\$eventId: ID!, \$exhibitorId: ID!, \$formats: [String!]!, \$after: String, \$count: Int!) { sessions: Core_exhibitorPlannings(eventId: \$eventId, exhibitorId: \$exhibitorId, formats: \$formats, cursor: { after: \$after first: \$count } ) { pageInfo { endCursor hasNextPage } nodes { id eventId title beginsAt endsAt isBookmarked } } }"

    public const val OPERATION_NAME: String = "ExhibitorSessionsQuery"
  }
}
