/*
 * Exposes one shared CustomScalarType that pairs the scalar name ID with kotlin.String, the same class that
 * String uses.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
