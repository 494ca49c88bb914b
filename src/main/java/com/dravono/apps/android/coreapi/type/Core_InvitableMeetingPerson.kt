/*
 * Keeps in type the value s0_2.a_2("Core_InvitableMeetingPerson").a() returns.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_InvitableMeetingPerson {
    companion object {
        val type = ObjectType.Builder("Core_InvitableMeetingPerson").build()
    }
}
