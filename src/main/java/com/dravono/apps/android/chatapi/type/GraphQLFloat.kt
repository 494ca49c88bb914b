/*
 * Exposes one shared CustomScalarType that pairs the scalar name Float with kotlin.Double, not
 * kotlin.Float.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
