/*
 * Defines the GraphQL mutation that bookmarks a product of an event, or removes its bookmark.
 * Data.product is the product as stored; the next products query sees the same bookmark.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetProductBookmarkMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetProductBookmarkMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetProductBookmarkMutationSelections

/**
 * eventId and productId name the product's bookmark, and bookmarked is the requested state; all
 * three are required.
 */
public data class SetProductBookmarkMutation(
  public val eventId: String,
  public val productId: String,
  public val bookmarked: Boolean,
) : Mutation<SetProductBookmarkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads all three properties from this instance, matching the $eventId,
    // $productId and $bookmarked variables.
    SetProductBookmarkMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetProductBookmarkMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Mutation.type
  )
  .selections(selections = SetProductBookmarkMutationSelections.__root)
  .build()

  /**
   * product has the type EventProductsQuery.Node, so any change to that query's node type also
   * changes this mutation's result.
   */
  public data class Data(
    public val product: EventProductsQuery.Node,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9c2e4a6b8d0f1e3c5a7b9d1f3e5c7a9b2d4f6e8a0c2e4b6d8f0a2c4e6b8d0f2a"

    /**
     * The product selection id, name, exhibitorName and isBookmarked has to match what
     * EventProductsQuery.Node holds, because the same type is filled from this response.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SetProductBookmarkMutation(\$eventId: ID!, \$productId: ID!, \$bookmarked: Boolean!) { product: Core_setProductBookmark(eventId: \$eventId, productId: \$productId, bookmarked: \$bookmarked) { id name exhibitorName isBookmarked } }"

    public const val OPERATION_NAME: String = "SetProductBookmarkMutation"
  }
}
