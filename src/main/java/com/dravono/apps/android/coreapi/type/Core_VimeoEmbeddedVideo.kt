/*
 * Declares the Core_VimeoEmbeddedVideo object type descriptor, built once in the companion object.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_VimeoEmbeddedVideo {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_VimeoEmbeddedVideo").build()
  }
}
