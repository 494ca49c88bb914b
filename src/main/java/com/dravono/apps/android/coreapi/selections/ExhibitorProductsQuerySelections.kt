/*
 * The selection tree of ExhibitorProductsQuery: Core_exhibitorProducts aliased products, with the
 * event, exhibitor and cursor from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Keep the lists above __root, since Kotlin initializes object properties in order and a
 * later-declared list would be read as null.
 */
public object ExhibitorProductsQuerySelections {
  /**
   * Paging state for the connection: endCursor may be null, while hasNextPage is always present.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * Each product node requires id, eventId, name and isBookmarked, and exhibitorName may be null.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "eventId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "exhibitorName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * The list of nodes is a non-null list of non-null products, so an empty page is an empty list.
   */
  private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = Core_PageInfo.type.notNull())
          .selections(__pageInfo).build(),
        CompiledField.Builder(name = "nodes", type = Core_Product.type.notNull().list().notNull())
          .selections(__nodes).build()
      )

  /**
   * The cursor argument is an input object built from two variables, and the variable count fills
   * its field first. For example, after = "c1" and count = 20 send cursor: {after: "c1", first:
   * 20}. The variable names must match those declared by the operation, or the values are not
   * bound.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_exhibitorProducts", type = Core_ProductsConnection.type.notNull())
          .alias("products")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build())
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("exhibitorId").build())
            .value(CompiledVariable("exhibitorId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("cursor").build())
            .value(mapOf("after" to CompiledVariable("after"), "first" to CompiledVariable("count"))).build()
          ))
          .selections(__products)
          .build()
      )
}
