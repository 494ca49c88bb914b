/*
 * Declares the PublicChannelWrapper object type, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import ac.ObjectType

class PublicChannelWrapper {
    companion object {
        val type = ObjectType.Builder(name = "PublicChannelWrapper").build()
    }
}
