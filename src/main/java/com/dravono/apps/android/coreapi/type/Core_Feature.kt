/*
 * The companion object holds one shared ObjectType type value, built from the name Core_Feature.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_Feature {
  public companion object {
  public val type: ObjectType = ObjectType.Builder("Core_Feature")
        .build()
  }
}
