/*
 * Exposes one shared ac.d0_2 that pairs the scalar name ID with kotlin.String, the same class that
 * String uses.
 */
package com.dravono.apps.android.chatapi.type

import ac.d0_2

public class GraphQLID {
  public companion object {
    public val type: ac.d0_2 = d0_2("ID", "kotlin.String")
  }
}
