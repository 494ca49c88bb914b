/*
 * Declares the UploadUrlField object type, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import ac.ObjectType

class UploadUrlField {
    companion object {
        val type = ObjectType.Builder(name = "UploadUrlField").build()
    }
}
