/*
 * Passes Core_FieldInterface.type to b, so reading this value first initializes that companion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_TextField {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_TextField")
      .interfaces(listOf(
        Core_FieldInterface.type
      ))
      .build()
  }
}
