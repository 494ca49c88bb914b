/*
 * The Core_ExhibitorDetails type descriptor (exhibitor details).
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_ExhibitorDetails {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_ExhibitorDetails").build()
  }
}
