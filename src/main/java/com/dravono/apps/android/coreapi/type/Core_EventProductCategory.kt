/*
 * Keeps one ObjectType built from the type name and two CompiledArgumentDefinition values, named take
 * and recursive.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventProductCategory {

  companion object {
    val __products_take: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("take").build()

    val __products_recursive: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("recursive").build()

    val type: ObjectType = ObjectType.Builder("Core_EventProductCategory").build()
  }
}
