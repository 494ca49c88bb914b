/*
 * The selection tree of MyBookmarksQuery: Core_bookmarkedExhibitors aliased exhibitors,
 * Core_bookmarkedProducts aliased products.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Both child lists must precede __root because of declaration-order initialization.
 */
public object MyBookmarksQuerySelections {
  /**
   * Bookmarked exhibitors select id and name as required, and shortDescription may be null.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "shortDescription", type = GraphQLString.type).build()
      )

  /**
   * Bookmarked products select id and name as required, and exhibitorName may be null.
   */
  private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "exhibitorName", type = GraphQLString.type).build()
      )

  /**
   * Two independent root fields, neither taking arguments, each a non-null list of non-null items;
   * no bookmarks gives two empty lists.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_bookmarkedExhibitors", type = Core_Exhibitor.type.notNull().list().notNull())
          .alias("exhibitors")
          .selections(__exhibitors)
          .build(),
        CompiledField.Builder(name = "Core_bookmarkedProducts", type = Core_Product.type.notNull().list().notNull())
          .alias("products")
          .selections(__products)
          .build()
      )
}
