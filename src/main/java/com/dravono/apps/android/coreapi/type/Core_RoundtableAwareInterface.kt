/*
 * Declares the Core_RoundtableAwareInterface interface type by name, with nothing else configured
 * on it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_RoundtableAwareInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_RoundtableAwareInterface")
        .build()
  }
}
