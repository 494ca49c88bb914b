/*
 * Builds one companion value, type, from the string "Core_PreRecordedComponent".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_PreRecordedComponent {
  companion object {
    val type = ObjectType.Builder("Core_PreRecordedComponent").build()
  }
}
