/*
 * Builds the union type Core_AgendaItem, whose value is either a Core_Planning or a Core_Meeting.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_AgendaItem {
    companion object {
        val type: UnionType = UnionType(
            "Core_AgendaItem",
            Core_Planning.type,
            Core_Meeting.type,
        )
    }
}
