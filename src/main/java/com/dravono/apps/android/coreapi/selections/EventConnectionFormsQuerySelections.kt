/*
 * The selection tree of EventConnectionFormsQuery: Core_eventConnectionForms aliased forms, with
 * eventId and connectionId from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Describes the connection forms query from the leaves up: members inside exhibitor groups, inside
 * the forms object, under the root field. The object types are built inline by name with
 * ObjectType.Builder rather than taken from type constants. The argument definitions are built by
 * name as well. Child lists are declared before parents, so each exists when its parent's
 * initializer runs.
 */
public object EventConnectionFormsQuerySelections {
  /**
   * Each member has a non-null userId and a status, typed as a plain non-null String rather than
   * an enum.
   */
  private val __members: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "userId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "status", type = GraphQLString.type.notNull()).build()
      )

  /**
   * isActive plus a non-null list of non-null Core_ExhibitorFormMember objects, each read with
   * __members.
   */
  private val __exhibitorGroups: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "members",
            type = ObjectType.Builder("Core_ExhibitorFormMember").build().notNull().list().notNull())
          .selections(__members)
          .build()
      )

  /**
   * Forms carry their eventId and a non-null list of Core_ExhibitorFormGroup entries, read with
   * __exhibitorGroups.
   */
  private val __forms: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "eventId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "exhibitorGroups",
            type = ObjectType.Builder("Core_ExhibitorFormGroup").build().notNull().list().notNull())
          .selections(__exhibitorGroups)
          .build()
      )

  /**
   * Core_eventConnectionForms returns a non-null Core_ConnectionForms under the key forms. Its
   * eventId and connectionId arguments take the variables of the same names, so both values shape
   * the field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventConnectionForms",
            type = ObjectType.Builder("Core_ConnectionForms").build().notNull())
          .alias("forms")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build())
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("connectionId").build())
            .value(CompiledVariable("connectionId")).build()
          ))
          .selections(__forms)
          .build()
      )
}
