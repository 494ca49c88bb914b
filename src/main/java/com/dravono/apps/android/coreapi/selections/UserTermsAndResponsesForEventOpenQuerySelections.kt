/*
 * Builds the selections for Core_event, looked up by b0_2("eventId") and labelled event, fetching
 * the current event person and the user terms tied to event opening. Both nested lists request
 * __typename and delegate their fields to shared fragments,
 * UserTermAndConditionsResponseSelections and UserTermSelections.
 */
package com.dravono.apps.android.coreapi.selections

import ac.b0_2
import ac.p
import ac.t_2
import ac.u_2
import ac.v_2
import ac.z_2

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
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
        u_2.a_2(
            "Core_EventPerson", listOf(
                "Core_EventPerson"
            )
        )
            .c(UserTermAndConditionsResponseSelections.__root)
            .a()
    )

    private val __userTerms = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        u_2.a_2(
            "Core_UserTerm", listOf(
                "Core_UserTerm"
            )
        )
            .c(UserTermSelections.__root)
            .a()
    )

    /**
     * The promptLocation argument is the fixed value ON_EVENT_OPENING rather than a b0_2 value, so
     * this query always asks for terms at that location only; results appear under
     * userTermsAndCondition.
     */
    private val __Core_event = listOf(
        t_2.a_2("eventPerson", Core_EventPerson.type).e(__eventPerson).c(),
        t_2.a_2("userTerms", v_2.a(v_2.b(Core_UserTerm.type))).a("userTermsAndCondition")
            .b(listOf(p.a_2(Core_Event.__userTerms_promptLocation).b("ON_EVENT_OPENING").a()))
            .e(__userTerms)
            .c()
    )

    val __root: List<z_2> = listOf(
        t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event")
            .b(listOf(p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a()))
            .e(__Core_event)
            .c()
    )
}
