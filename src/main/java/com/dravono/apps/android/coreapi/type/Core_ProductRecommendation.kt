/*
 * Builds one companion value, type, from the string "Core_ProductRecommendation".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ProductRecommendation {
  companion object {
    val type = ObjectType.Builder("Core_ProductRecommendation").build()
  }
}
