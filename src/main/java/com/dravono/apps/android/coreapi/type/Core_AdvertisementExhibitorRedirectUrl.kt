/*
 * Builds the object type Core_AdvertisementExhibitorRedirectUrl, which implements
 * Core_AdvertisementExhibitorInterface and is one of the two members of
 * Core_AdvertisementExhibitorUnion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AdvertisementExhibitorRedirectUrl {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_AdvertisementExhibitorRedirectUrl").interfaces(listOf(
                Core_AdvertisementExhibitorInterface.type,
        )).build()
    }
}
