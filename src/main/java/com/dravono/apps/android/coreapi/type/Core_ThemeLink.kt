/*
 * Holds one shared ObjectType descriptor named Core_ThemeLink, built once per class.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ThemeLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ThemeLink").build()
  }
}
