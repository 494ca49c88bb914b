/*
 * Declares the UploadUrlField object type, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class UploadUrlField {
    companion object {
        val type = ObjectType.Builder(name = "UploadUrlField").build()
    }
}
