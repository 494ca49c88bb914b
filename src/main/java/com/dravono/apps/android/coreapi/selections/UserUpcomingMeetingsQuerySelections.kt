/*
 * Builds the selections for Core_userMeetings, labelled upcomingMeetings, reading Core_UserMeeting
 * entries through UserMeetingSelections for the event and user given by b0_2("eventId") and
 * b0_2("userId").
 */
package com.dravono.apps.android.coreapi.selections

import ac.b0_2
import ac.p
import ac.t_2
import ac.u_2
import ac.v_2
import ac.z_2

import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingSelections
import com.dravono.apps.android.coreapi.type.Core_UserMeeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object UserUpcomingMeetingsQuerySelections {
    private val __Core_userMeetings = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        u_2.a_2(
            "Core_UserMeeting", listOf(
                "Core_UserMeeting"
            )
        )
            .c(UserMeetingSelections.__root)
            .a()
    )

    /**
     * The filter argument is a fixed map, so every request sends isPast false and isBooked true
     * whatever the caller passes; changing which meetings are requested means editing this
     * literal, since no b0_2 value feeds it.
     */
    val __root: List<z_2> = listOf(
        t_2.a_2("Core_userMeetings", v_2.b(v_2.a(v_2.b(Core_UserMeeting.type)))).a("upcomingMeetings")
            .b(
                listOf(
                    p.a_2(Query.__Core_userMeetings_eventId)
                        .b(b0_2("eventId")).a(),
                    p.a_2(Query.__Core_userMeetings_filter)
                        .b(mapOf("isPast" to false, "isBooked" to true)).a(),
                    p.a_2(Query.__Core_userMeetings_userId)
                        .b(b0_2("userId")).a()
                )
            )
            .e(__Core_userMeetings)
            .c()
    )
}
