/*
 * Passes on people's presence changes from the live feed that carries them.
 */
package com.dravono.apps.core.data

import kotlinx.coroutines.flow.Flow

class PersonStatusChangeCommunicator(private val changes: Flow<PersonIdentifierWithStatusChange>) {
    fun statusChanges(): Flow<PersonIdentifierWithStatusChange> = changes
}
