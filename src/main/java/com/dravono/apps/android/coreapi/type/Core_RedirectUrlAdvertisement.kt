/*
 * Companion type is built from the name and a one-item list holding
 * Core_AdvertisementInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_RedirectUrlAdvertisement {
  companion object {
    val type = ObjectType.Builder("Core_RedirectUrlAdvertisement")
        .interfaces(listOf(Core_AdvertisementInterface.type)).build()
  }
}
