/*
 * Companion value built once from the string "Core_SocialNetwork" through ObjectType.Builder.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_SocialNetwork {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_SocialNetwork").build()
  }
}
