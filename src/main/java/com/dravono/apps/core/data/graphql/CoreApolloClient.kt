/*
 * The app's client of the core GraphQL API: one Apollo client on the API address that the start
 * passes in from its setting (the string resource core_api_url); tests pass a stand-in server's.
 * A response without data fails with its first GraphQL error, or with Apollo's own exception.
 * Each request carries the session's token (Authorization: Bearer); an error coded UNAUTHENTICATED
 * means the server revoked that session, which [onSessionRevoked] is told.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.dravono.apps.android.coreapi.MeQuery

class CoreApolloClient(
    serverUrl: String,
    private val sessionToken: () -> String? = { null },
    private val onSessionRevoked: () -> Unit = {},
) {

    private val apolloClient = ApolloClient.Builder().serverUrl(serverUrl)
        .addHttpInterceptor(object : HttpInterceptor {
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) =
                chain.proceed(sessionToken()?.let { request.newBuilder().addHeader("Authorization", "Bearer $it").build() } ?: request)
        })
        .build()

    suspend fun <D : Query.Data> query(query: Query<D>): D =
        apolloClient.query(query).execute().dataOrFail()

    /** The signed-in user. */
    suspend fun queryMe(): MeQuery.Data = query(MeQuery())

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): D =
        apolloClient.mutation(mutation).execute().dataOrFail()

    private fun <D : Operation.Data> ApolloResponse<D>.dataOrFail(): D {
        if (errors.orEmpty().any { it.extensions?.get("code") == "UNAUTHENTICATED" }) onSessionRevoked()
        return data ?: errors?.firstOrNull()?.let { throw ApolloGraphQLException(it) } ?: dataOrThrow()
    }
}
