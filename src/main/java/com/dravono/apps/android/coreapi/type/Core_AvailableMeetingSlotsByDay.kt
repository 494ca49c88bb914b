/*
 * Declares the object type descriptor Core_AvailableMeetingSlotsByDay, named only and with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_AvailableMeetingSlotsByDay {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_AvailableMeetingSlotsByDay").build()
    }
}
