/*
 * Holds schema metadata for the scan activity object type, which is declared as implementing
 * Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ConnectionScanActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ConnectionScanActivity")
        .interfaces(listOf(Core_ActivityInterface.type)).build()
  }
}
