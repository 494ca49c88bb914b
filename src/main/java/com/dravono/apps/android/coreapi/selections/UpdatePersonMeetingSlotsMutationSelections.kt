/*
 * Builds the selection list for the Core_updatePersonMeetingSlotsDisabled mutation field, labelled
 * slotsUpdate, with its input argument taken from b0_2("input") and updatedMeetingSlots nested
 * below it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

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
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "Core_MeetingSlot", listOf(
                "Core_MeetingSlot"
            )
        )
            .selections(MeetingSlotSelections.__root)
            .build()
    )

    private val __Core_updatePersonMeetingSlotsDisabled = listOf(
        CompiledField.Builder("updatedMeetingSlots", Core_MeetingSlot.type.notNull().list())
            .selections(__updatedMeetingSlots)
            .build()
    )

    /**
     * Declared last because Kotlin initializes object properties from top to bottom; moving it
     * above the private lists would make it read them before they are set.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_updatePersonMeetingSlotsDisabled", Core_UpdatePersonMeetingSlotsDisabledPayload.type.notNull()
        )
            .alias("slotsUpdate")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.__Core_updatePersonMeetingSlotsDisabled_input)
                        .value(CompiledVariable("input")).build()
                )
            )
            .selections(__Core_updatePersonMeetingSlotsDisabled)
            .build()
    )
}
