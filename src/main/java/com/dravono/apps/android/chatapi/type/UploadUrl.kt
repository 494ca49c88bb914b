/*
 * Declares the UploadUrl object type, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class UploadUrl {
    companion object {
        val type = ObjectType.Builder(name = "UploadUrl").build()
    }
}
