/*
 * Lists the three leaf fields of a user term, all non-null and none with arguments.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

public object UserTermSelections {
  /**
   * Flat list with no nested selections. id uses the GraphQLID scalar, while title and content use
   * GraphQLString.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "content", type = GraphQLString.type.notNull()).build()
      )
}
