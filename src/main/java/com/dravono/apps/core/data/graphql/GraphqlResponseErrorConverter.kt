/*
 * Turns the errors a payload answers into a failure of the call: a GraphqlPayloadException whose
 * message is theirs.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.fragment.PayloadError

class GraphqlResponseErrorConverter {
    fun handlePayloadErrors(errors: List<PayloadError>): Nothing =
        throw GraphqlPayloadException(errors.joinToString("; ") { it.message })
}

class GraphqlPayloadException(message: String) : RuntimeException(message)
