/*
 * Keeps in type the value s0_2.a_2("Core_IframeEmbeddedVideo").a() returns.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_IframeEmbeddedVideo {
    companion object {
        val type = ObjectType.Builder("Core_IframeEmbeddedVideo").build()
    }
}
