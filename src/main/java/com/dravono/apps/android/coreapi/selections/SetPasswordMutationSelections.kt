/*
 * Describes the mutation that sets a password: one Core_setPassword field, read under the alias
 * setPassword, returning a non-null Boolean with no sub-selections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

public object SetPasswordMutationSelections {
  /**
   * The password argument's definition is built inline here rather than taken from Mutation, and
   * its value is the password variable.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_setPassword", type = GraphQLBoolean.type.notNull())
          .alias("setPassword")
          .arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("password").build()).value(CompiledVariable("password")).build(),
          ))
          .build()
      )
}
