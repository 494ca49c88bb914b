/*
 * Exposes one companion ObjectType descriptor named Core_TicketType, with no possible types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_TicketType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_TicketType").build()
  }
}
