/*
 * Builds the object type descriptor Core_AdvertisementExhibitorRedirectProduct, which lists
 * Core_AdvertisementExhibitorInterface as its interface and is a member of
 * Core_AdvertisementExhibitorUnion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AdvertisementExhibitorRedirectProduct {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_AdvertisementExhibitorRedirectProduct").interfaces(listOf(
                Core_AdvertisementExhibitorInterface.type,
        )).build()
    }
}
