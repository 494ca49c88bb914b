/*
 * Describes the result shape of the acceptUserTerms mutation: one root field with two arguments
 * fed by variables, whose payload is read through the terms response fragment's selections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.UserTermAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.type.Core_AcceptUserTermsPayload

public object AcceptUserTermsMutationSelections {
  /**
   * The response key is the alias acceptUserTerms, while the field name stays
   * Core_acceptUserTerms. eventPersonId and input are filled from the operation variables of the
   * same names. The payload's sub-fields are exactly
   * UserTermAndConditionsResponseSelections.__root.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_acceptUserTerms", type = Core_AcceptUserTermsPayload.type.notNull())
          .alias("acceptUserTerms")
          .arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventPersonId").build()).value(CompiledVariable("eventPersonId")).build(),
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build(),
          ))
          .selections(UserTermAndConditionsResponseSelections.__root)
          .build()
      )
}
