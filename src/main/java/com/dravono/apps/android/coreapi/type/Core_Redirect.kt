/*
 * Builds one companion value, type, from the string "Core_Redirect".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Redirect {
  companion object {
    val type = ObjectType.Builder("Core_Redirect").build()
  }
}
