/*
 * Declares the interface type Core_AdvertisementExhibitorInterface, which both exhibitor redirect
 * object types name as their interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_AdvertisementExhibitorInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_AdvertisementExhibitorInterface").build()
    }
}
