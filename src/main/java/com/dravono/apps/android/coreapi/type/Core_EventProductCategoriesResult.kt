/*
 * Exposes one shared ObjectType value, built once from the name Core_EventProductCategoriesResult.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventProductCategoriesResult {

  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventProductCategoriesResult").build()
  }
}
