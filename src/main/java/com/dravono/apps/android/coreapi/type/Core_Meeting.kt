/*
 * Keeps in type the s0_2 result for Core_Meeting, with Core_RoundtableAwareInterface.type passed
 * to b. It also holds four q_2 values, each built from an argument name.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_Meeting {
    companion object {
        val type = s0_2.a_2("Core_Meeting")
            .b(listOf(Core_RoundtableAwareInterface.type))
            .a()

        val __beginsAt_format: q_2 = q_2.a_2("format").a()

        val __endsAt_format: q_2 = q_2.a_2("format").a()

        /**
         * The cursor and search values are kept apart, and each is tied to invitablePeople only by
         * its field name.
         */
        val __invitablePeople_cursor: q_2 = q_2.a_2("cursor").a()

        val __invitablePeople_search: q_2 = q_2.a_2("search").a()
    }
}
