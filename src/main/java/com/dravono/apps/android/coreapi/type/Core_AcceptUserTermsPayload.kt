/*
 * Supplies type, the descriptor named Core_AcceptUserTermsPayload, for selection lists.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AcceptUserTermsPayload {
    companion object {
        val type = ObjectType.Builder("Core_AcceptUserTermsPayload").build()
    }
}
