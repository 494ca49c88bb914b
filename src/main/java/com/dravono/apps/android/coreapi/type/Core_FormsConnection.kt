package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

/**
 * The companion holds one ObjectType type value built from the name Core_FormsConnection.
 */
public class Core_FormsConnection {
  public companion object {
  public val type: ObjectType = ObjectType.Builder("Core_FormsConnection")
        .build()
  }
}
