/*
 * Keeps in type the s0_2 result for Core_MeetingActivity, passing Core_ActivityInterface.type to
 * b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_MeetingActivity {
    companion object {
        val type = s0_2.a_2("Core_MeetingActivity")
            .b(listOf(Core_ActivityInterface.type))
            .a()
    }
}
