/*
 * Defines the GraphQL query that fetches one page of an event's product catalogue (or of its
 * recommended or its bookmarked products), narrowed by search text and category ids, with the catalogue's
 * categories, its ad banners and the total count of matching products.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.EventProductsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventProductsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventProductsQuerySelections

/**
 * A data class, so two queries with the same variables are equal, and copy() can build the next
 * page's query from the current one. eventId and count are required, matching ID! and Int! in the
 * document. Every Optional defaults to Absent, so a plain first-page query needs only eventId and
 * count.
 */
public data class EventProductsQuery(
  public val eventId: String,
  public val after: Optional<String?> = Optional.Absent,
  public val count: Int,
  public val search: Optional<String?> = Optional.Absent,
  public val categoryIds: Optional<List<String>?> = Optional.Absent,
  public val recommendedOnly: Optional<Boolean?> = Optional.Absent,
  public val bookmarkedOnly: Optional<Boolean?> = Optional.Absent,
) : Query<EventProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variables are written by the generated variables adapter. It receives this instance and the
    // withDefaultValues flag unchanged, so the JSON keys it writes must keep matching the $names
    // in OPERATION_DOCUMENT.
    EventProductsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = EventProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the selection tree for the "data" root, typed as the schema's Query, taken from
   * EventProductsQuerySelections. Apollo's normalized cache walks this tree, so it has to select
   * the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.coreapi.type.Query.type
  )
  .selections(selections = EventProductsQuerySelections.__root)
  .build()

  public data class Data(
    public val products: Products,
  ) : Query.Data

  /**
   * totalCount counts every match, while nodes holds only the page asked for with first: count.
   * For example, with totalCount 45 and count 20, pages come back as 20, 20 and 5 nodes.
   * categories and banners come back on every page.
   */
  public data class Products(
    public val totalCount: Int,
    public val pageInfo: PageInfo,
    public val nodes: List<Node>,
    public val categories: List<Category>,
    public val banners: List<Banner>,
  )

  /**
   * To load the next page, pass endCursor back as after, e.g. copy(after =
   * Optional.Present(pageInfo.endCursor)). Stop when hasNextPage is false; endCursor is nullable
   * and is not a stop signal by itself.
   */
  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  )

  public data class Node(
    public val id: String,
    public val name: String,
    public val exhibitorName: String?,
    public val isBookmarked: Boolean,
  )

  public data class Category(
    public val id: String,
    public val name: String,
  )

  public data class Banner(
    public val id: String,
    public val imageUrl: String?,
    public val url: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5b0e4f1c2a7d9e3f8a6b1c0d2e4f6a8b9c1d3e5f7a9b0c2d4e6f8a1b3c5d7e9f"

    /**
     * The alias products: sets the response key that Data.products is read from. $search,
     * $categoryIds (a list of non-null IDs), $recommendedOnly and $bookmarkedOnly are all nullable
     * here, so leaving any of them Absent is valid against the schema.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query EventProductsQuery(\$eventId: ID!, \$after: String, \$count: Int!, \$search: String, \$categoryIds: [ID!], \$recommendedOnly: Boolean, \$bookmarkedOnly: Boolean) { products: Core_eventProducts(eventId: \$eventId, cursor: { after: \$after first: \$count } , search: \$search, categoryIds: \$categoryIds, recommendedOnly: \$recommendedOnly, bookmarkedOnly: \$bookmarkedOnly) { totalCount pageInfo { endCursor hasNextPage } nodes { id name exhibitorName isBookmarked } categories { id name } banners { id imageUrl url } } }"

    public const val OPERATION_NAME: String = "EventProductsQuery"
  }
}
