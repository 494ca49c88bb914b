/*
 * Holds one companion ObjectType descriptor named Core_TreeFieldValue, with no possible types.
 */
package com.dravono.apps.android.coreapi.type

import ac.ObjectType

class Core_TreeFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_TreeFieldValue").build()
  }
}
