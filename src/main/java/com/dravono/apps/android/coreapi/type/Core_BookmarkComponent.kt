/*
 * Declares the object type descriptor Core_BookmarkComponent, named only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_BookmarkComponent {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_BookmarkComponent").build()
    }
}
