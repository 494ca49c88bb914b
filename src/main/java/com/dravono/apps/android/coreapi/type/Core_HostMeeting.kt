/*
 * Keeps in type the s0_2 result for Core_HostMeeting, with Core_MeetingInterface.type passed to b,
 * plus two q_2 values.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_HostMeeting {
    companion object {
        val type = s0_2.a_2("Core_HostMeeting")
            .b(listOf(Core_MeetingInterface.type))
            .a()

        /**
         * Both fields wrap the same "format" name, and only the field names tell ends from starts.
         */
        val __ends_format: q_2 = q_2.a_2("format").a()

        val __starts_format: q_2 = q_2.a_2("format").a()
    }
}
