/*
 * Keeps in type the value ObjectType.Builder("Core_InvitableMeetingPerson").build() returns.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_InvitableMeetingPerson {
    companion object {
        val type = ObjectType.Builder("Core_InvitableMeetingPerson").build()
    }
}
