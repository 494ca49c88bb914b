/*
 * Exposes one shared CustomScalarType that pairs the scalar name Boolean with the class name
 * kotlin.Boolean.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
