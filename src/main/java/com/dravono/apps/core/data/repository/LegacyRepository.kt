/*
 * Implements AccountRepository by running each network call on the injected IO dispatcher, so
 * callers can suspend from any context, including the main thread.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.core.PasswordApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import user.MeData
import user.MeDataConverter

internal class LegacyRepository(
    private val coreApolloClient: CoreApolloClient,
    private val passwordApiClient: PasswordApiClient,
    private val meDataConverter: MeDataConverter,
    private val ioDispatcher: CoroutineDispatcher
) : AccountRepository {

    override suspend fun verifyPassword(password: String) {
        return withContext(ioDispatcher) {
            passwordApiClient.setPassword(password)
        }
    }

    override suspend fun getCurrentUser(): MeData {
        return withContext(ioDispatcher) {
            // The query result is converted here, so callers receive MeData and never the raw
            // GraphQL response.
            coreApolloClient.queryMe().let {
                meDataConverter.toMeData(it)
            }
        }
    }

}
