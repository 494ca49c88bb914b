/*
 * Builds the selection list for the Core_updatePersonMeetingSlotsDisabled mutation field, labelled
 * slotsUpdate, with its input argument taken from b0_2("input") and updatedMeetingSlots nested
 * below it.
 */
package com.dravono.apps.android.coreapi.selections

import ac.b0_2
import ac.p
import ac.t_2
import ac.u_2
import ac.v_2
import ac.z_2

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledPayload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation

object UpdatePersonMeetingSlotsMutationSelections {
    /**
     * Requests __typename and reuses the shared MeetingSlotSelections.__root for entries of type
     * Core_MeetingSlot, so slot fields are changed in that fragment, not here.
     */
    private val __updatedMeetingSlots = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        u_2.a_2(
            "Core_MeetingSlot", listOf(
                "Core_MeetingSlot"
            )
        )
            .c(MeetingSlotSelections.__root)
            .a()
    )

    private val __Core_updatePersonMeetingSlotsDisabled = listOf(
        t_2.a_2("updatedMeetingSlots", v_2.a(v_2.b(Core_MeetingSlot.type)))
            .e(__updatedMeetingSlots)
            .c()
    )

    /**
     * Declared last because Kotlin initializes object properties from top to bottom; moving it
     * above the private lists would make it read them before they are set.
     */
    val __root: List<z_2> = listOf(
        t_2.a_2(
            "Core_updatePersonMeetingSlotsDisabled", v_2.b(Core_UpdatePersonMeetingSlotsDisabledPayload.type)
        )
            .a("slotsUpdate")
            .b(
                listOf(
                    p.a_2(Mutation.__Core_updatePersonMeetingSlotsDisabled_input)
                        .b(b0_2("input")).a()
                )
            )
            .e(__Core_updatePersonMeetingSlotsDisabled)
            .c()
    )
}
