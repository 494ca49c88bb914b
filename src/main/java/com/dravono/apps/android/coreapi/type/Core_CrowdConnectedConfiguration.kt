/*
 * Holds schema metadata for the Core_CrowdConnectedConfiguration object type, which lists no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_CrowdConnectedConfiguration {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_CrowdConnectedConfiguration").a()
  }
}
