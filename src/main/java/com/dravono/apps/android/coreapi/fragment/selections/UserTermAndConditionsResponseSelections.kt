/*
 * Declares the selection for a terms response: one userTerms list whose items each carry a term id
 * and an accepted flag.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPersonUserTerm
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

public object UserTermAndConditionsResponseSelections {
  /**
   * Declared above __root because Kotlin runs property initializers from top to bottom, and __root
   * reads this list while it is being built.
   */
  private val __userTerms: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "userTermId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "accepted", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * userTerms is [Core_EventPersonUserTerm!]!, and every element is read through __userTerms.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "userTerms", type = Core_EventPersonUserTerm.type.notNull().list().notNull())
          .selections(__userTerms).build()
      )
}
