/*
 * Declares the people list view object type, which implements Core_EventViewInterface, plus
 * argument descriptors for its peopleViewFeaturedCards and onlinePeople fields.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventPeopleListView {
  companion object {
    val __peopleViewFeaturedCards_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        name = "cursor")
        .build()

    val __peopleViewFeaturedCards_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        name = "sort")
        .build()

    val __peopleViewFeaturedCards_includeSelf: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        name = "includeSelf")
        .build()

    /**
     * Shares the name "cursor" with __peopleViewFeaturedCards_cursor but is a separate descriptor;
     * the prefix ties each one to its own field.
     */
    val __onlinePeople_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        name = "cursor")
        .build()

    val type: ObjectType = ObjectType.Builder(
      name = "Core_EventPeopleListView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
