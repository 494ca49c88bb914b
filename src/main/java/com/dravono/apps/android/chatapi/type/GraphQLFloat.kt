/*
 * Exposes one shared ac.d0_2 that pairs the scalar name Float with kotlin.Double, not
 * kotlin.Float.
 */
package com.dravono.apps.android.chatapi.type

import ac.d0_2

public class GraphQLFloat {
  public companion object {
    public val type: ac.d0_2 = d0_2("Float", "kotlin.Double")
  }
}
