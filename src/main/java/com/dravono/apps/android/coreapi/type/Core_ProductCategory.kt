/*
 * Builds one companion value, type, from the string "Core_ProductCategory".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ProductCategory {
  companion object {
    val type = ObjectType.Builder("Core_ProductCategory").build()
  }
}
