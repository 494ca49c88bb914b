/*
 * Holds schema metadata for the Core_CrowdConnectedConfiguration object type, which lists no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_CrowdConnectedConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CrowdConnectedConfiguration").build()
  }
}
