/*
 * Keeps in type the value s0_2.a_2("Core_GetRegistrationPaymentUrlPayload").a() returns.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_GetRegistrationPaymentUrlPayload {
    companion object {
        val type = ObjectType.Builder("Core_GetRegistrationPaymentUrlPayload").build()
    }
}
