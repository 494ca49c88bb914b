/*
 * Declares the Core_UrlField object type as implementing the Core_FieldInterface type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UrlField {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UrlField").interfaces(listOf(Core_FieldInterface.type)).build()
  }
}
