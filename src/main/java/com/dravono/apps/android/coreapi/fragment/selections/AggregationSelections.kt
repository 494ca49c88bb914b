/*
 * The selection tree of the Aggregation fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AggregationValue
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Lists the fields a query asks for on the Aggregation fragment: aggregationId and size are
 * required, and value is an abstract-typed field whose concrete type is told apart by __typename.
 */
public object AggregationSelections {
  /**
   * __typename comes first, followed by two type-conditioned fragments. A
   * Core_AggregationDateValue adds date, a Core_AggregationTextValue adds text, and any other type
   * yields only __typename.
   */
  private val __value: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_AggregationDateValue",
            possibleTypes = listOf("Core_AggregationDateValue"))
          .selections(listOf(CompiledField.Builder(name = "date", type = GraphQLString.type).build())).build(),
        CompiledFragment.Builder(typeCondition = "Core_AggregationTextValue",
            possibleTypes = listOf("Core_AggregationTextValue"))
          .selections(listOf(CompiledField.Builder(name = "text", type = GraphQLString.type).build())).build()
      )

  /**
   * This is declared after __value because object properties initialize top to bottom; if it were
   * placed first, __value would still be null here.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "aggregationId", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "value", type = Core_AggregationValue.type).selections(__value).build()
      )
}
