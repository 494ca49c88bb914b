/*
 * Builds one companion value, type, from the string "Core_RepliesByConnection".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RepliesByConnection {
  companion object {
    val type = ObjectType.Builder("Core_RepliesByConnection").build()
  }
}
