/*
 * Builds the union type Core_AdvertisementExhibitorUnion from the redirect-URL and
 * redirect-product object types, listed in that order.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_AdvertisementExhibitorUnion {
    companion object {
        val type: UnionType = UnionType(
            "Core_AdvertisementExhibitorUnion",
            Core_AdvertisementExhibitorRedirectUrl.type,
            Core_AdvertisementExhibitorRedirectProduct.type,
        )
    }
}
