/*
 * Defines the GraphQL query that fetches one page of an exhibitor's products at an event.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorProductsQuerySelections

/**
 * eventId, exhibitorId and count are required. after defaults to Absent, which is how the first
 * page is requested.
 */
public data class ExhibitorProductsQuery(
  public val eventId: String,
  public val exhibitorId: String,
  public val after: Optional<String?> = Optional.Absent,
  public val count: Int,
) : Query<ExhibitorProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter. It writes the four variables under the same
    // names as the $variables in OPERATION_DOCUMENT.
    ExhibitorProductsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ExhibitorProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = ExhibitorProductsQuerySelections.__root)
  .build()

  public data class Data(
    public val products: Products,
  ) : Query.Data

  /**
   * Unlike EventProductsQuery.Products, this page has no totalCount, categories or banners, only
   * the cursor info and the nodes.
   */
  public data class Products(
    public val pageInfo: PageInfo,
    public val nodes: List<Node>,
  )

  /**
   * ExhibitorSessionsQuery.Sessions also uses this PageInfo as its pageInfo type, so changing this
   * class changes that query's data too.
   */
  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  )

  /**
   * Each node carries its own eventId, which the document selects explicitly, alongside the
   * exhibitor's name and the user's bookmark flag.
   */
  public data class Node(
    public val id: String,
    public val eventId: String,
    public val name: String,
    public val exhibitorName: String?,
    public val isBookmarked: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7c1e2a9d4b6f8e0a3c5d7f9b1e3a5c7d9f1b3d5e7a9c1e3f5a7b9d1c3e5f7a9b"

    /**
     * Core_exhibitorProducts is aliased to products, the key Data.products is read from. The
     * cursor input object is built inline from $after and $count: count 10 with no after asks for
     * the first ten, and passing the returned endCursor asks for the ten after those.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ExhibitorProductsQuery(\$eventId: ID!, \$exhibitorId: ID!, \$after: String, \$count: Int!) { products: Core_exhibitorProducts(eventId: \$eventId, exhibitorId: \$exhibitorId, cursor: { after: \$after first: \$count } ) { pageInfo { endCursor hasNextPage } nodes { id eventId name exhibitorName isBookmarked } } }"

    public const val OPERATION_NAME: String = "ExhibitorProductsQuery"
  }
}
