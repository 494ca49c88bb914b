/*
 * Holds one companion ObjectType descriptor named Core_TreeFieldValue, with no possible types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_TreeFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_TreeFieldValue").build()
  }
}
