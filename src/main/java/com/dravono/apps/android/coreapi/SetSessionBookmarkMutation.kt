/*
 * Defines the GraphQL mutation that bookmarks a session of an event (adds it to the user's
 * agenda), or removes its bookmark. Data.session is the session as stored.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetSessionBookmarkMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetSessionBookmarkMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetSessionBookmarkMutationSelections

/**
 * sessionId is sent as $sessionId, and in the document it is passed to the server's planningId
 * argument.
 */
public data class SetSessionBookmarkMutation(
  public val eventId: String,
  public val sessionId: String,
  public val bookmarked: Boolean,
) : Mutation<SetSessionBookmarkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads eventId, sessionId and bookmarked from this instance.
    SetSessionBookmarkMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetSessionBookmarkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = SetSessionBookmarkMutationSelections.__root)
  .build()

  /**
   * session is non-null, so a parsed result always carries the session's id and bookmark state.
   */
  public data class Data(
    public val session: Session,
  ) : Mutation.Data

  /**
   * Only id and isBookmarked come back, which is enough to update a session row that is already
   * shown.
   */
  public data class Session(
    public val id: String,
    public val isBookmarked: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5e7a9c1e3b5d7f9a1c3e5b7d9f1a3c5e7b9d1f3a5c7e9b1d3f5a7c9e1b3d5f7a"

    /**
     * The field Core_setPlanningBookmark is aliased to session, and $sessionId is given as its
     * planningId argument, so the Kotlin names differ from the server's.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetSessionBookmarkMutation(\$eventId: ID!, \$sessionId: ID!, \$bookmarked: Boolean!) { session: Core_setPlanningBookmark(eventId: \$eventId, planningId: \$sessionId, bookmarked: \$bookmarked) { id isBookmarked } }"

    public const val OPERATION_NAME: String = "SetSessionBookmarkMutation"
  }
}
