/*
 * Builds the selections for Core_userMeetings, labelled upcomingMeetings, reading Core_UserMeeting
 * entries through UserMeetingSelections for the event and user given by CompiledVariable("eventId")
 * and CompiledVariable("userId").
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingSelections
import com.dravono.apps.android.coreapi.type.Core_UserMeeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object UserUpcomingMeetingsQuerySelections {
    private val __Core_userMeetings = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "Core_UserMeeting", listOf(
                "Core_UserMeeting"
            )
        )
            .selections(UserMeetingSelections.__root)
            .build()
    )

    /**
     * The filter argument is a fixed map, so every request sends isPast false and isBooked true
     * whatever the caller passes; changing which meetings are requested means editing this
     * literal, since no CompiledVariable value feeds it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_userMeetings", Core_UserMeeting.type.notNull().list().notNull()).alias("upcomingMeetings")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__Core_userMeetings_eventId)
                        .value(CompiledVariable("eventId")).build(),
                    CompiledArgument.Builder(Query.__Core_userMeetings_filter)
                        .value(mapOf("isPast" to false, "isBooked" to true)).build(),
                    CompiledArgument.Builder(Query.__Core_userMeetings_userId)
                        .value(CompiledVariable("userId")).build()
                )
            )
            .selections(__Core_userMeetings)
            .build()
    )
}
