/*
 * Exposes one shared ac.d0_2 that pairs the scalar name String with the class name kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import ac.d0_2

public class GraphQLString {
  public companion object {
    public val type: ac.d0_2 = d0_2("String", "kotlin.String")
  }
}
