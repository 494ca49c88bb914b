/*
 * Builds one shared ObjectType value named Core_Document, calling build() with no interfaces list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Document {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Document").build()
  }
}
