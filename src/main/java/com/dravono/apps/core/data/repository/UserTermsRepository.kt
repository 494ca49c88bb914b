/*
 * Declares a Flow emitting an event's user terms, possibly null, and a suspend call that accepts a
 * batch of inputs and whose results may hold nulls.
 */
package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.Flow
import userterms.UserTerms
import userterms.UserTermsInput
import userterms.UserTermsResult

interface UserTermsRepository {
    fun observeUserTerms(eventId: String): Flow<UserTerms?>

    suspend fun acceptUserTerms(
        eventPersonId: String,
        userTermsInput: List<UserTermsInput>,
    ): List<UserTermsResult?>
}
