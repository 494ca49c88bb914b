/*
 * Exposes one shared ObjectType descriptor named Core_TreePathTranslationValue, built without
 * possible types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_TreePathTranslationValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_TreePathTranslationValue").build()
  }
}
