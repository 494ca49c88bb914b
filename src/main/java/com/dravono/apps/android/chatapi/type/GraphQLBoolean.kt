/*
 * Exposes one shared ac.d0_2 that pairs the scalar name Boolean with the class name
 * kotlin.Boolean.
 */
package com.dravono.apps.android.chatapi.type

import ac.d0_2

public class GraphQLBoolean {
  public companion object {
    public val type: ac.d0_2 = d0_2("Boolean", "kotlin.Boolean")
  }
}
