/*
 * Holds one shared ObjectType descriptor named Core_UpdateEventPersonPayload, without possible
 * types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UpdateEventPersonPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UpdateEventPersonPayload").build()
  }
}
