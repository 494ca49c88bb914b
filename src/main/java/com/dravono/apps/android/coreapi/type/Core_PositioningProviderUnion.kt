/*
 * Companion type takes the name plus Core_CrowdConnectedConfiguration.type as its only other
 * argument.
 */
package com.dravono.apps.android.coreapi.type

import ac.a1_2

class Core_PositioningProviderUnion {
  companion object {
    val type = a1_2("Core_PositioningProviderUnion", Core_CrowdConnectedConfiguration.type,)
  }
}
