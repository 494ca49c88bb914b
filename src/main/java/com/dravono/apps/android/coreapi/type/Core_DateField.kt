/*
 * Builds one shared ObjectType value named Core_DateField, passing Core_FieldInterface.type to
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_DateField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateField")
        .interfaces(listOf(Core_FieldInterface.type))
        .build()
  }
}
