/*
 * Builds one companion value, type, from the string "Core_ProductWithEvent".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ProductWithEvent {
  companion object {
    val type = ObjectType.Builder("Core_ProductWithEvent").build()
  }
}
