/*
 * Exposes one shared CustomScalarType that pairs the scalar name JWTToken with the class name
 * kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

public class JWTToken {
  public companion object {
    public val type: com.apollographql.apollo.api.CustomScalarType = CustomScalarType("JWTToken", "kotlin.String")
  }
}
