/*
 * Declares the PublicChannelWrapper object type, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class PublicChannelWrapper {
    companion object {
        val type = ObjectType.Builder(name = "PublicChannelWrapper").build()
    }
}
