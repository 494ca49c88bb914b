/*
 * Holds schema metadata for the contacts union connection object type, which declares no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ContactsUnionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ContactsUnionConnection").build()
  }
}
