/*
 * Builds one descriptor for the Core_ParticipantAgendaConflict object type, which declares no
 * interfaces. Every read of type returns that same descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ParticipantAgendaConflict {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_ParticipantAgendaConflict",
        ).build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
