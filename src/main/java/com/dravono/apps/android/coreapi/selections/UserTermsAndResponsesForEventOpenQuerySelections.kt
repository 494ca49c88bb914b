/*
 * Builds the selections for Core_event, looked up by CompiledVariable("eventId") and labelled event,
 * fetching the current event person and the user terms tied to event opening. Both nested lists request
 * __typename and delegate their fields to shared fragments,
 * UserTermAndConditionsResponseSelections and UserTermSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

import com.dravono.apps.android.coreapi.fragment.selections.UserTermAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserTermSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_UserTerm
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object UserTermsAndResponsesForEventOpenQuerySelections {
    /**
     * Also selects id directly next to the fragment, unlike __userTerms, which relies on
     * UserTermSelections alone.
     */
    private val __eventPerson = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledFragment.Builder(
            "Core_EventPerson", listOf(
                "Core_EventPerson"
            )
        )
            .selections(UserTermAndConditionsResponseSelections.__root)
            .build()
    )

    private val __userTerms = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "Core_UserTerm", listOf(
                "Core_UserTerm"
            )
        )
            .selections(UserTermSelections.__root)
            .build()
    )

    /**
     * The promptLocation argument is the fixed value ON_EVENT_OPENING rather than a CompiledVariable
     * value, so this query always asks for terms at that location only; results appear under
     * userTermsAndCondition.
     */
    private val __Core_event = listOf(
        CompiledField.Builder("eventPerson", Core_EventPerson.type).selections(__eventPerson).build(),
        CompiledField.Builder("userTerms", Core_UserTerm.type.notNull().list()).alias("userTermsAndCondition")
            .arguments(listOf(CompiledArgument.Builder(Core_Event.__userTerms_promptLocation).value("ON_EVENT_OPENING").build()))
            .selections(__userTerms)
            .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_event", Core_Event.type.notNull()).alias("event")
            .arguments(listOf(CompiledArgument.Builder(Query.__Core_event_id).value(CompiledVariable("eventId")).build()))
            .selections(__Core_event)
            .build()
    )
}
