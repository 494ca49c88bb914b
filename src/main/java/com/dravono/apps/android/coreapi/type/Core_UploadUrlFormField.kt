/*
 * Declares the Core_UploadUrlFormField object type descriptor, built once in the companion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UploadUrlFormField {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UploadUrlFormField").build()
  }
}
