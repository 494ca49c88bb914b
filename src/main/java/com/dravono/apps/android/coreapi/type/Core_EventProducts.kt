/*
 * Holds CompiledArgumentDefinition values for the cursor, take and skip names, plus an ObjectType
 * built from the type name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventProducts {

  companion object {
    val __products_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    /**
     * Built from the same string "cursor" as __products_cursor, so only the property name links
     * each value to its field.
     */
    val __bookmarks_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    val __subcategories_take: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("take").build()

    val __subcategories_skip: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("skip").build()

    val type: ObjectType = ObjectType.Builder("Core_EventProducts").build()
  }
}
