/*
 * Companion value built once from the string "Core_SocialNetwork" through s0_2.a_2.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_SocialNetwork {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_SocialNetwork").build()
  }
}
