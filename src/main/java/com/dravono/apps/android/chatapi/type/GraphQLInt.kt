/*
 * Exposes one shared ac.d0_2 that pairs the scalar name Int with the class name kotlin.Int.
 */
package com.dravono.apps.android.chatapi.type

import ac.d0_2

public class GraphQLInt {
  public companion object {
    public val type: ac.d0_2 = d0_2("Int", "kotlin.Int")
  }
}
