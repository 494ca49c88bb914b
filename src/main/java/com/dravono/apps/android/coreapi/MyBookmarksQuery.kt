/*
 * Defines the GraphQL query that fetches what the user bookmarked at every event: the exhibitors
 * and the products.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.MyBookmarksQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.MyBookmarksQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * Takes no variables, so every instance sends the same text and differs from another instance only
 * by identity. The response adapter reads both bookmark lists into Data.
 */
public class MyBookmarksQuery : com.apollographql.apollo.api.Query<MyBookmarksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body stays empty because the document declares no variables, so the writer gets no fields
   * from this query.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() wraps the response adapter so that it opens and closes the response's data object around
   * the field reads.
   */
  override fun adapter(): Adapter<Data> = MyBookmarksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = MyBookmarksQuerySelections.__root)
  .build()

  /**
   * The property names follow the aliases exhibitors and products in OPERATION_DOCUMENT, not the
   * schema's Core_bookmarked names, because the aliases become the JSON keys. Both lists are
   * non-null, so having no bookmarks gives empty lists.
   */
  public data class Data(
    public val exhibitors: List<Exhibitor>,
    public val products: List<Product>,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Exhibitor(
    public val id: String,
    public val name: String,
    public val shortDescription: String?,
  )

  public data class Product(
    public val id: String,
    public val name: String,
    public val exhibitorName: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7b1d3f5a9c2e4b6d8f0a1c3e5b7d9f2a4c6e8b0d1f3a5c7e9b2d4f6a8c0e1b3d"

    /**
     * A getter that returns the same literal on every call. Renaming an alias here changes the
     * response keys, so Data's properties would then need to match.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MyBookmarksQuery { exhibitors: Core_bookmarkedExhibitors { id name shortDescription } products: Core_bookmarkedProducts { id name exhibitorName } }"

    public const val OPERATION_NAME: String = "MyBookmarksQuery"
  }
}
