/*
 * Declares the Core_UploadedFileEmbeddedVideo object type descriptor, built once in the companion
 * object.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UploadedFileEmbeddedVideo {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UploadedFileEmbeddedVideo").build()
  }
}
