package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.SetPasswordMutation
import com.dravono.apps.core.data.graphql.CoreApolloClient

/** Sets the signed-in user's password through the core API (SetPasswordMutation). */
class PasswordApiClient(private val coreApolloClient: CoreApolloClient) {
    suspend fun setPassword(password: String) {
        coreApolloClient.mutate(SetPasswordMutation(password))
    }
}
