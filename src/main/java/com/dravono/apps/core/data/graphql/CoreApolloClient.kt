/*
 * The app's client of the core GraphQL API: one Apollo client on the API address that the start
 * passes in from its setting (the string resource core_api_url); tests pass a stand-in server's.
 * A response without data fails with its first GraphQL error, or with Apollo's own exception.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.dravono.apps.android.coreapi.MeQuery

class CoreApolloClient(serverUrl: String) {

    private val apolloClient = ApolloClient.Builder().serverUrl(serverUrl).build()

    suspend fun <D : Query.Data> query(query: Query<D>): D =
        apolloClient.query(query).execute().dataOrFail()

    /** The signed-in user. */
    suspend fun queryMe(): MeQuery.Data = query(MeQuery())

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): D =
        apolloClient.mutation(mutation).execute().dataOrFail()

    private fun <D : Operation.Data> ApolloResponse<D>.dataOrFail(): D =
        data ?: errors?.firstOrNull()?.let { throw ApolloGraphQLException(it) } ?: dataOrThrow()
}
