/*
 * Keeps in type the ObjectType result for Core_HostMeeting, with Core_MeetingInterface.type passed
 * to interfaces, plus two CompiledArgumentDefinition values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_HostMeeting {
    companion object {
        val type = ObjectType.Builder("Core_HostMeeting")
            .interfaces(listOf(Core_MeetingInterface.type))
            .build()

        /**
         * Both fields wrap the same "format" name, and only the field names tell ends from starts.
         */
        val __ends_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        val __starts_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
    }
}
