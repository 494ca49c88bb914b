/*
 * Exposes one ObjectType type descriptor for Core_CommunityContents, built from its name alone.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_CommunityContents() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_CommunityContents").build()
  }
}
