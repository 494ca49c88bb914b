/*
 * Declares the interface type descriptor Core_AdvertisementInterface, built from its name alone
 * with no extra settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_AdvertisementInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_AdvertisementInterface").build()
    }
}
