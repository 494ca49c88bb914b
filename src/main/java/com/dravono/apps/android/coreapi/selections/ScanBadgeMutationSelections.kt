/*
 * The selection tree of ScanBadgeMutation: Core_scanBadge aliased scanBadge, with input from the
 * variables; its person (with the community id) and error.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_ScanBadgePayload
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Holds the selections of the scan-badge mutation as nested lists: __root wraps __scanBadge, which
 * wraps __person, which wraps __community. Each list is declared before the list that nests it,
 * because the object's properties are initialized in declaration order and a list declared later
 * would not yet be set when it is read.
 */
public object ScanBadgeMutationSelections {
  /**
   * Only the community's non-null id is selected under person.community.
   */
  private val __community: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()
      )

  /**
   * The person fields: id, firstName, lastName and community are notNull, while userId, jobTitle,
   * organization and photoUrl may come back null.
   */
  private val __person: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "userId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "jobTitle", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "organization", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "photoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "community", type = Core_Community.type.notNull())
          .selections(__community)
          .build()
      )

  /**
   * Neither person nor error is marked notNull, so either one may be null in a payload.
   */
  private val __scanBadge: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "person", type = Core_EventPerson.type)
          .selections(__person)
          .build(),
        CompiledField.Builder(name = "error", type = Core_ScanCodeError.type).build()
      )

  /**
   * The alias puts the result under the key scanBadge rather than Core_scanBadge. The single input
   * argument takes its value from the operation variable named input, so renaming that variable
   * needs the same change here.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_scanBadge", type = Core_ScanBadgePayload.type.notNull())
          .alias("scanBadge")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
            .value(CompiledVariable("input")).build()
          ))
          .selections(__scanBadge)
          .build()
      )
}
