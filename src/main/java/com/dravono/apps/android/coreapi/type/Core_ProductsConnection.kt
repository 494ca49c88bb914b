/*
 * Builds one companion value, type, from the string "Core_ProductsConnection".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ProductsConnection {
  companion object {
    val type = ObjectType.Builder("Core_ProductsConnection").build()
  }
}
