/*
 * Tells a failure of the network (no answer from the server) from any other: Apollo's network
 * exception, or an I/O error anywhere in the cause chain.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException

class NetworkExceptionValidator {
    fun isNetworkError(error: Throwable): Boolean =
        generateSequence(error) { it.cause }.take(10).any { it is ApolloNetworkException || it is IOException }
}
