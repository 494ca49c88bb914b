/*
 * The Core_ExhibitorBooth type descriptor (exhibitor details).
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_ExhibitorBooth {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_ExhibitorBooth").build()
  }
}
