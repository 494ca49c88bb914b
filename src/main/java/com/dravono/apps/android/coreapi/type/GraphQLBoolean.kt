/*
 * Schema descriptor of the built-in GraphQL scalar Boolean, read by the selections.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
