/*
 * Declares the interface type descriptor Core_BookmarkAwareInterface, built from its name with no
 * extra settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_BookmarkAwareInterface {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Core_BookmarkAwareInterface").build()
    }
}
