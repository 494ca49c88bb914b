/*
 * The selection tree of SetProductBookmarkMutation: Core_setProductBookmark aliased product, with
 * eventId, productId and bookmarked from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation

/**
 * Holds the selection that sets a product's bookmark and reads back the product's fields from the
 * mutation result.
 */
public object SetProductBookmarkMutationSelections {
  /**
   * Product fields read back: id, name and isBookmarked are notNull, and exhibitorName may be
   * null. This list is declared before __root, which nests it, because the object initializes its
   * properties in order.
   */
  private val __product: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "exhibitorName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * eventId, productId and bookmarked are bound to variables of the same names through the
   * __Core_setProductBookmark_ definitions on Mutation. The non-null Core_Product result appears
   * under the alias product.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_setProductBookmark", type = Core_Product.type.notNull())
          .alias("product")
          .arguments(listOf(
          CompiledArgument.Builder(Mutation.__Core_setProductBookmark_eventId)
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(Mutation.__Core_setProductBookmark_productId)
            .value(CompiledVariable("productId")).build(),
          CompiledArgument.Builder(Mutation.__Core_setProductBookmark_bookmarked)
            .value(CompiledVariable("bookmarked")).build()
          ))
          .selections(__product)
          .build()
      )
}
