/*
 * Declares the Core_UpdateUserV2Payload object type descriptor, built once in the companion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UpdateUserV2Payload {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UpdateUserV2Payload").build()
  }
}
