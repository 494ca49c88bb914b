/*
 * Companion type takes the name plus Core_CrowdConnectedConfiguration.type as its only other
 * argument.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_PositioningProviderUnion {
  companion object {
    val type = UnionType("Core_PositioningProviderUnion", Core_CrowdConnectedConfiguration.type,)
  }
}
