/*
 * Keeps in type the ObjectType result for Core_MeetingActivity, passing Core_ActivityInterface.type
 * to interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MeetingActivity {
    companion object {
        val type = ObjectType.Builder("Core_MeetingActivity")
            .interfaces(listOf(Core_ActivityInterface.type))
            .build()
    }
}
