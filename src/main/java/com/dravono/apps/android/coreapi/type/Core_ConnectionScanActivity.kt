/*
 * Holds schema metadata for the scan activity object type, which is declared as implementing
 * Core_ActivityInterface.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ConnectionScanActivity {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_ConnectionScanActivity")
        .b(listOf(Core_ActivityInterface.type)).a()
  }
}
