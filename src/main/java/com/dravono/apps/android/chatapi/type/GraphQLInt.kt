/*
 * Exposes one shared CustomScalarType that pairs the scalar name Int with the class name kotlin.Int.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
