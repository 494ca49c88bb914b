/*
 * Maps Chat_UUID to kotlin.String's qualified name, read through type.
 */
package com.dravono.apps.android.coreapi.type

import ac.d0_2

class Chat_UUID {
    companion object {
        val type = d0_2("Chat_UUID", String::class.qualifiedName!!)
    }
}
