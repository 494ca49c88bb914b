/*
 * Companion type is built from the name and a one-item list holding
 * Core_AdvertisementInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_RedirectNoneAdvertisement {
  companion object {
    val type = s0_2.a_2("Core_RedirectNoneAdvertisement")
        .b(listOf(Core_AdvertisementInterface.type)).a()
  }
}
