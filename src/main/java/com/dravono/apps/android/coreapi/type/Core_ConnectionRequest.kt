/*
 * Defines Core_ConnectionRequest as an a1_2 grouping the received and sent request types.
 */
package com.dravono.apps.android.coreapi.type

import ac.a1_2

public class Core_ConnectionRequest() {
  public companion object {
    public val type: a1_2 = `a1_2`(
      "Core_ConnectionRequest",
      Core_ConnectionRequestReceived.type,
      Core_ConnectionRequestSent.type,
    )
  }
}
