/*
 * Exposes one shared CustomScalarType that pairs the scalar name String with the class name kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
