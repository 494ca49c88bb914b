/*
 * Defines Core_ConnectionRequest as a UnionType grouping the received and sent request types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_ConnectionRequest() {
  public companion object {
    public val type: UnionType = `UnionType`(
      "Core_ConnectionRequest",
      Core_ConnectionRequestReceived.type,
      Core_ConnectionRequestSent.type,
    )
  }
}
