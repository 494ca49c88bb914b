/*
 * The selection tree of EventProductsQuery: Core_eventProducts aliased products, with the event,
 * cursor, search, category ids and recommendedOnly from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Banner
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the event products query. A products connection holds a total count, paging info,
 * product nodes, categories and banners, fetched under the products alias with six arguments. The
 * private lists are declared before __products, and __products before __root, because property
 * initializers run from top to bottom. A parent must not read a child that is not yet set.
 */
public object EventProductsQuerySelections {
  /**
   * Two page-info fields: a nullable endCursor and a non-null hasNextPage. PageInfoBisSelections
   * selects four page-info fields instead.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * Each product node carries a non-null id, name and isBookmarked, and a nullable exhibitorName.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "exhibitorName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * Categories are id and name pairs, both non-null.
   */
  private val __categories: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Banners require only id; imageUrl and url may be null.
   */
  private val __banners: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "imageUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type).build()
      )

  /**
   * totalCount is a non-null Int. The four object fields are each non-null, and the three lists
   * are typed [T!]!, with non-null items read through their own selection lists.
   */
  private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "totalCount", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "pageInfo", type = Core_PageInfo.type.notNull())
          .selections(__pageInfo).build(),
        CompiledField.Builder(name = "nodes", type = Core_Product.type.notNull().list().notNull())
          .selections(__nodes).build(),
        CompiledField.Builder(name = "categories", type = Core_ProductCategory.type.notNull().list().notNull())
          .selections(__categories).build(),
        CompiledField.Builder(name = "banners", type = Core_Banner.type.notNull().list().notNull())
          .selections(__banners).build()
      )

  /**
   * Six arguments, each built from its Query definition. eventId, search, categoryIds,
   * recommendedOnly and bookmarkedOnly take same-named variables, while cursor is an object built
   * from two variables. Example: after = "p2", count = 10 gives cursor {after: "p2", first: 10}.
   * All resolved values enter the field's cache key, so a change to any filter or page is stored
   * as a separate result.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventProducts", type = Core_ProductsConnection.type.notNull())
          .alias("products")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_eventProducts_eventId)
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(Query.__Core_eventProducts_cursor)
            .value(mapOf("after" to CompiledVariable("after"), "first" to CompiledVariable("count"))).build(),
          CompiledArgument.Builder(Query.__Core_eventProducts_search)
            .value(CompiledVariable("search")).build(),
          CompiledArgument.Builder(Query.__Core_eventProducts_categoryIds)
            .value(CompiledVariable("categoryIds")).build(),
          CompiledArgument.Builder(Query.__Core_eventProducts_recommendedOnly)
            .value(CompiledVariable("recommendedOnly")).build(),
          CompiledArgument.Builder(Query.__Core_eventProducts_bookmarkedOnly)
            .value(CompiledVariable("bookmarkedOnly")).build()
          ))
          .selections(__products)
          .build()
      )
}
