/*
 * The selection tree of the PageInfoBis fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Selects four page-info fields. None takes arguments or has nested selections, so the result is a
 * flat list of leaf fields.
 */
public object PageInfoBisSelections {
  /**
   * Both cursors are nullable strings. hasNextPage and hasPreviousPage are wrapped in notNull(),
   * so they are declared as non-null Booleans.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "startCursor", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "hasPreviousPage", type = GraphQLBoolean.type.notNull()).build()
      )
}
