/*
 * The selection tree of SetCommunityVisibilityMutation: Core_setCommunityVisibility aliased isVisible.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.Mutation

/**
 * Holds the one-field selection of the mutation that sets a community's visibility. The field
 * returns a bare non-null Boolean, so it has no nested selections.
 */
public object SetCommunityVisibilityMutationSelections {
  /**
   * Both arguments reuse the definitions on Mutation and take their values from the communityId
   * and isVisible variables. The returned Boolean is read under the alias isVisible, which is the
   * same name as the input variable.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_setCommunityVisibility", type = GraphQLBoolean.type.notNull())
          .alias("isVisible")
          .arguments(listOf(
          CompiledArgument.Builder(Mutation.__Core_setCommunityVisibility_communityId)
            .value(CompiledVariable("communityId")).build(),
          CompiledArgument.Builder(Mutation.__Core_setCommunityVisibility_isVisible)
            .value(CompiledVariable("isVisible")).build()
          ))
          .build()
      )
}
