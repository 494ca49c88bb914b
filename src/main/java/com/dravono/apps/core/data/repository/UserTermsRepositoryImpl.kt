/*
 * Each answer sent bumps a counter, and every observer of the terms maps each counter value to a
 * fresh query. MutableStateFlow gives a new collector its current value, so it queries at once and
 * then again after each answer.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery
import com.dravono.apps.android.coreapi.type.Core_UserTermInput
import com.dravono.apps.core.data.graphql.CoreApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import userterms.UserTerm
import userterms.UserTerms
import userterms.UserTermsInput
import userterms.UserTermsResult

/**
 * An event's user terms from the core API (UserTermsAndResponsesForEventOpenQuery), asked again
 * after each answer this repository sends (AcceptUserTermsMutation); null when the viewer has no
 * event person at the event.
 */
class UserTermsRepositoryImpl(
    private val coreApolloClient: CoreApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : UserTermsRepository {

    /**
     * The number of answers sent; only its changes matter, as they make observers query again.
     */
    private val answers = MutableStateFlow(0)

    override fun observeUserTerms(eventId: String): Flow<UserTerms?> = answers.map {
        val event = coreApolloClient.query(UserTermsAndResponsesForEventOpenQuery(eventId)).event
        event.eventPerson?.let { person ->
            val accepted = person.userTermAndConditionsResponse.userTerms.associate { it.userTermId to it.accepted }
            // A term with no response from this person counts as not accepted, since a missing
            // entry is not true.
            UserTerms(person.id, event.userTermsAndCondition.map { with(it.userTerm) { UserTerm(id, title, content, accepted[id] == true) } })
        }
    }.flowOn(ioDispatcher)

    /** The stored answer to each input, in order; null where the server stored none. */
    override suspend fun acceptUserTerms(eventPersonId: String, userTermsInput: List<UserTermsInput>): List<UserTermsResult?> {
        val stored = withContext(ioDispatcher) {
            coreApolloClient.mutate(
                AcceptUserTermsMutation(eventPersonId, userTermsInput.map { Core_UserTermInput(it.userTermId, Optional.present(it.accepted)) })
            ).acceptUserTerms.userTerms
        }
        // Bumped only after the mutation returns, so a failed mutation throws before it and no
        // observer queries again; each increment changes the value, so StateFlow never drops it as
        // a duplicate.
        answers.value++
        return userTermsInput.map { input ->
            stored.firstOrNull { it.userTermId == input.userTermId }?.let { UserTermsResult(it.userTermId, it.accepted) }
        }
    }
}
