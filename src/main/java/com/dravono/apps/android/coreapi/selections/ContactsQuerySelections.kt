/*
 * The selection tree of ContactsQuery: Core_listConnections aliased contactList, with the cursor
 * from the variables, read through the Contacts fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ContactsSelections
import com.dravono.apps.android.coreapi.type.Core_ContactsUnionConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the unfiltered contact list query. It uses the same aliased Core_listConnections root
 * and Contacts fragment as the event-level query, but passes only the cursor argument.
 */
public object ContactsQuerySelections {
  /**
   * Selects __typename plus an inline fragment on Core_ContactsUnionConnection. The fragment's
   * fields are ContactsSelections.__root, and they apply when __typename matches that type.
   */
  private val __contactList: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_ContactsUnionConnection",
            possibleTypes = listOf("Core_ContactsUnionConnection"))
          .selections(ContactsSelections.__root).build()
      )

  /**
   * The cursor object maps the variable after to after and the variable count to first. With no
   * filter argument, the field's cache key depends only on these two values.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_listConnections", type = Core_ContactsUnionConnection.type.notNull())
          .alias("contactList")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_listConnections_cursor)
            .value(mapOf("after" to CompiledVariable("after"), "first" to CompiledVariable("count"))).build(),
          ))
          .selections(__contactList)
          .build()
      )
}
