/*
 * Schema descriptor of the built-in GraphQL scalar Int, read by the selections.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
