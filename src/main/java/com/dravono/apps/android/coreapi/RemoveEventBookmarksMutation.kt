/*
 * Defines the GraphQL mutation that removes the contacts the user saved (bookmarked) at one event.
 * Data.removed is true when one or more were removed; the next contacts query no longer lists them.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.RemoveEventBookmarksMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RemoveEventBookmarksMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RemoveEventBookmarksMutationSelections

/**
 * Each instance carries only the event id, so two instances built from the same id are equal and
 * describe the same request.
 */
public data class RemoveEventBookmarksMutation(
  public val eventId: String,
) : Mutation<RemoveEventBookmarksMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter gets this instance and reads eventId from it, so a variable added to
    // the constructor must also be written there; withDefaultValues is passed on unchanged.
    RemoveEventBookmarksMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveEventBookmarksMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and the selections list
   * the fields that the response adapter is expected to read under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = RemoveEventBookmarksMutationSelections.__root)
  .build()

  /**
   * removed is a non-null Boolean, so a parsed result always holds true or false and never a
   * missing value.
   */
  public data class Data(
    public val removed: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "da0468a9731a15c3021fa95d56a7a560d39c64f9ea089aa5a004a6d9ea962534"

    /**
     * The alias removed: makes the response JSON use the key removed, which matches Data.removed;
     * dropping the alias would change that key to the field's own name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RemoveEventBookmarksMutation(\$eventId: ID!) { removed: Core_removeEventBookmarks(eventId: \$eventId) }"

    public const val OPERATION_NAME: String = "RemoveEventBookmarksMutation"
  }
}
