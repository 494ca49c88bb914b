/*
 * Companion type takes the name plus two arguments: Core_ProductCategory.type and
 * Core_RootProductCategory.type.
 */
package com.dravono.apps.android.coreapi.type

import ac.a1_2

class Core_ProductCategoryUnion {
  companion object {
    val type = a1_2("Core_ProductCategoryUnion", Core_ProductCategory.type,
        Core_RootProductCategory.type,
        )
  }
}
