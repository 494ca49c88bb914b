/*
 * Companion type takes the name plus two arguments: Core_ProductCategory.type and
 * Core_RootProductCategory.type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_ProductCategoryUnion {
  companion object {
    val type = UnionType("Core_ProductCategoryUnion", Core_ProductCategory.type,
        Core_RootProductCategory.type,
        )
  }
}
