/*
 * Exposes a single ObjectType value built only from the name Core_EventPersonType.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventPersonType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventPersonType")
      .build()
  }
}
