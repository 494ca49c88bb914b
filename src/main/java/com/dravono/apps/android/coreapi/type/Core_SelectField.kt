/*
 * Declares object type Core_SelectField, registered with Core_FieldInterface as its one interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_SelectField {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelectField")
        .interfaces(listOf(Core_FieldInterface.type))
        .build()}
}
