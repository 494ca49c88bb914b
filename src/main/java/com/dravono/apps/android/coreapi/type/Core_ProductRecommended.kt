/*
 * Builds one companion value, type, from the string "Core_ProductRecommended".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ProductRecommended {
  companion object {
    val type = ObjectType.Builder("Core_ProductRecommended").build()
  }
}
