/*
 * Defines the GraphQL mutation that stores the user's bookmark of one exhibitor of an event.
 * Data.bookmarked is the state the server stored; the next exhibitors query shows it.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetExhibitorBookmarkMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetExhibitorBookmarkMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetExhibitorBookmarkMutationSelections

/**
 * The event and the exhibitor together name the bookmark, and bookmarked is the requested state;
 * all three are required variables.
 */
public data class SetExhibitorBookmarkMutation(
  public val eventId: String,
  public val exhibitorId: String,
  public val bookmarked: Boolean,
) : Mutation<SetExhibitorBookmarkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes eventId, exhibitorId and bookmarked from this instance, and
    // their names must match the three $ variables in the document.
    SetExhibitorBookmarkMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetExhibitorBookmarkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = SetExhibitorBookmarkMutationSelections.__root)
  .build()

  /**
   * bookmarked here is the server's answer, so a screen that shows it follows the stored state
   * rather than the value it asked for.
   */
  public data class Data(
    public val bookmarked: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9b3d5f7a1c2e4a6b8d0f2e4c6a8b1d3f5e7a9c0b2d4f6e8a1c3b5d7f9e0a2c4b"

    /**
     * The alias bookmarked: on Core_setEventExhibitorBookmark makes the response key bookmarked,
     * which matches Data.bookmarked.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetExhibitorBookmarkMutation(\$eventId: ID!, \$exhibitorId: ID!, \$bookmarked: Boolean!) { bookmarked: Core_setEventExhibitorBookmark(eventId: \$eventId, exhibitorId: \$exhibitorId, bookmarked: \$bookmarked) }"

    public const val OPERATION_NAME: String = "SetExhibitorBookmarkMutation"
  }
}
