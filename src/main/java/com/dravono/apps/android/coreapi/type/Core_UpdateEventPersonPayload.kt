/*
 * Holds one shared ObjectType descriptor named Core_UpdateEventPersonPayload, without possible
 * types.
 */
package com.dravono.apps.android.coreapi.type

import ac.ObjectType

class Core_UpdateEventPersonPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_UpdateEventPersonPayload").build()
  }
}
