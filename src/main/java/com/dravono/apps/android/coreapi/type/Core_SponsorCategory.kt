/*
 * Companion value built once from the string "Core_SponsorCategory".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_SponsorCategory {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_SponsorCategory").build()
  }
}
