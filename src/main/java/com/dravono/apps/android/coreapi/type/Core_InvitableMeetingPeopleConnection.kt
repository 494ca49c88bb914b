/*
 * Keeps in type the value s0_2.a_2("Core_InvitableMeetingPeopleConnection").a() returns.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_InvitableMeetingPeopleConnection {
    companion object {
        val type = s0_2.a_2("Core_InvitableMeetingPeopleConnection").a()
    }
}
