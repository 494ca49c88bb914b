/*
 * Maps Chat_ObjectID to the Kotlin String class name, exposed as type.
 */
package com.dravono.apps.android.coreapi.type

import ac.d0_2

class Chat_ObjectID {
    companion object {
        val type = d0_2("Chat_ObjectID", String::class.qualifiedName!!)
    }
}
