/*
 * Companion type takes the name plus four types: connection and meeting requests, each received
 * and sent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_Request {
  companion object {
    val type = UnionType("Core_Request", Core_ConnectionRequestReceived.type,
        Core_ConnectionRequestSent.type,
        Core_MeetingRequestReceived.type, Core_MeetingRequestSent.type,
        )
  }
}
