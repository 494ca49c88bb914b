/*
 * The selection tree of the Contacts fragment: page info, and each node by its inline fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionContact
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_ContactUnion
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPersonWithEvent
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Selects one page of contacts: pageInfo from the PageInfoBis fragment, and a required list of
 * nodes, each either a connection contact or an event person as picked by __typename.
 */
public object ContactsSelections {
  /**
   * pageInfo reuses PageInfoBisSelections.__root under a Core_PageInfo condition.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_PageInfo", possibleTypes = listOf("Core_PageInfo"))
          .selections(PageInfoBisSelections.__root).build()
      )

  /**
   * In the contact branch, the server field _id comes back under the alias id. The person fields
   * come from BasicPersonInfoSelections under a Core_PublicPersonInterface condition whose
   * possible types list only Core_ConnectionContact. createdAt is requested with format ISO8601.
   */
  private val __onCore_ConnectionContact: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull()).alias("id").build(),
        CompiledFragment.Builder(typeCondition = "Core_PublicPersonInterface",
            possibleTypes = listOf("Core_ConnectionContact"))
          .selections(BasicPersonInfoSelections.__root).build(),
        CompiledField.Builder(name = "createdAt", type = GraphQLString.type)
          .arguments(listOf(CompiledArgument.Builder(Core_ConnectionContact.__createdAt_format).value("ISO8601").build()))
          .build()
      )

  /**
   * The event person branch takes its fields from BasicEventPersonInfoSelections and adds
   * connectionInfo.connectedAt and withEvent.event._id; event is required whenever withEvent is
   * present.
   */
  private val __onCore_EventPerson: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_EventPerson", possibleTypes = listOf("Core_EventPerson"))
          .selections(BasicEventPersonInfoSelections.__root).build(),
        CompiledField.Builder(name = "connectionInfo", type = Core_ConnectionInfo.type)
          .selections(listOf(CompiledField.Builder(name = "connectedAt", type = GraphQLString.type).build()))
          .build(),
        CompiledField.Builder(name = "withEvent", type = Core_EventPersonWithEvent.type)
          .selections(listOf(CompiledField.Builder(name = "event", type = Core_Event.type.notNull())
            .selections(listOf(CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull()).build()))
            .build()))
          .build()
      )

  /**
   * Each node first yields __typename, then only the fragment whose type condition matches adds
   * its fields; a node of any other type carries only __typename.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_ConnectionContact",
            possibleTypes = listOf("Core_ConnectionContact"))
          .selections(__onCore_ConnectionContact).build(),
        CompiledFragment.Builder(typeCondition = "Core_EventPerson", possibleTypes = listOf("Core_EventPerson"))
          .selections(__onCore_EventPerson).build()
      )

  /**
   * The nodes type reads from the inside out: Core_ContactUnion.type.notNull() makes each element
   * non-null, list() wraps that in a list, and the outer notNull() makes the list itself required,
   * that is [Core_ContactUnion!]!. __root is declared last because it reads every private list
   * above, which must already be initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
        CompiledField.Builder(name = "nodes", type = Core_ContactUnion.type.notNull().list().notNull())
          .selections(__nodes).build()
      )
}
