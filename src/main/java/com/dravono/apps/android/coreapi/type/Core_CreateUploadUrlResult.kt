/*
 * Holds schema metadata for the upload URL result object type, which declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_CreateUploadUrlResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CreateUploadUrlResult").build()
  }
}
