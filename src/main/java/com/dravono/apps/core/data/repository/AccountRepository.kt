/*
 * Declares suspend calls to verify a password and fetch the current user.
 */
package com.dravono.apps.core.data.repository

import user.MeData

interface AccountRepository {
    suspend fun verifyPassword(password: String)

    suspend fun getCurrentUser(): MeData
}
