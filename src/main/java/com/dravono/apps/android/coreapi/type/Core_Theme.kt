/*
 * Companion value built once from the string "Core_Theme".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_Theme {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_Theme").build()
  }
}
