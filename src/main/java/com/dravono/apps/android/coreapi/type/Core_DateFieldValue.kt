/*
 * Builds one shared ObjectType value named Core_DateFieldValue, calling build() with no interfaces
 * list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_DateFieldValue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateFieldValue").build()
  }
}
