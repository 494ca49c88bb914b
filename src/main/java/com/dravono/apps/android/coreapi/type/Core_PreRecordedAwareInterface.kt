/*
 * Builds one companion value, type, from the string "Core_PreRecordedAwareInterface".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_PreRecordedAwareInterface {
  companion object {
    val type = InterfaceType.Builder("Core_PreRecordedAwareInterface").build()
  }
}
