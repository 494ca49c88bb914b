/*
 * Holds the Core_AddReplyToFormPayload descriptor in type for selection code.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AddReplyToFormPayload {
    companion object {
        val type = ObjectType.Builder("Core_AddReplyToFormPayload").build()
    }
}
