/*
 * Builds one shared s0_2 value named Core_DateFieldValue, calling a() with no b list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_DateFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateFieldValue").build()
  }
}
