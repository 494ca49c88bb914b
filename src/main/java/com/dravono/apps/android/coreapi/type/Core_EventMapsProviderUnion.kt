/*
 * Builds the union descriptor from the three map provider descriptors, so reading this type first
 * initializes those three companions.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_EventMapsProviderUnion {
  companion object {
    val type: UnionType = UnionType(
      name = "Core_EventMapsProviderUnion",
      Core_EventMapsProviderQuadaRix.type,
      Core_EventMapsProviderExpoFP.type,
      Core_EventMapsProviderInvisual.type
    )
  }
}
