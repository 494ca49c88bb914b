/*
 * Registers union Core_RequestReceived with two members: the connection and meeting
 * request-received types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_RequestReceived {
  companion object {
    val type: UnionType = UnionType("Core_RequestReceived",
        Core_ConnectionRequestReceived.type,
        Core_MeetingRequestReceived.type)}
}
