/*
 * Builds one shared s0_2 value named Core_Document, calling a() with no b list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Document {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_Document").build()
  }
}
