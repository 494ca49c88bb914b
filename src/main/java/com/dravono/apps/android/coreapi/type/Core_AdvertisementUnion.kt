/*
 * Builds the union Core_AdvertisementUnion over three advertisement object types: redirect URL,
 * redirect none and exhibitor, in that order.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_AdvertisementUnion {
    companion object {
        val type: UnionType = UnionType(
            "Core_AdvertisementUnion",
            Core_RedirectUrlAdvertisement.type,
            Core_RedirectNoneAdvertisement.type,
            Core_ExhibitorAdvertisement.type,
        )
    }
}
