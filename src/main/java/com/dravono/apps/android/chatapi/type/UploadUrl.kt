/*
 * Declares the UploadUrl object type, built from its name alone.
 */
package com.dravono.apps.android.chatapi.type

import ac.ObjectType

class UploadUrl {
    companion object {
        val type = ObjectType.Builder(name = "UploadUrl").build()
    }
}
