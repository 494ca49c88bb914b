/*
 * Declares the people list view object type, which implements Core_EventViewInterface, plus
 * argument descriptors for its peopleViewFeaturedCards and onlinePeople fields.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledArgument
import graphql.CompiledObjectType

class Core_EventPeopleListView {
  companion object {
    val __peopleViewFeaturedCards_cursor: CompiledArgument = CompiledArgument.Builder(
        name = "cursor")
        .build()

    val __peopleViewFeaturedCards_sort: CompiledArgument = CompiledArgument.Builder(
        name = "sort")
        .build()

    val __peopleViewFeaturedCards_includeSelf: CompiledArgument = CompiledArgument.Builder(
        name = "includeSelf")
        .build()

    /**
     * Shares the name "cursor" with __peopleViewFeaturedCards_cursor but is a separate descriptor;
     * the prefix ties each one to its own field.
     */
    val __onlinePeople_cursor: CompiledArgument = CompiledArgument.Builder(
        name = "cursor")
        .build()

    val type: CompiledObjectType = CompiledObjectType.Builder(
      name = "Core_EventPeopleListView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
