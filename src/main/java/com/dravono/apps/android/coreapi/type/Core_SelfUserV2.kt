/*
 * Companion values built once from the strings "Core_SelfUserV2" and "platform".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_SelfUserV2 {
  public companion object {
    public val __identityHash_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()

    public val type: ObjectType = ObjectType.Builder("Core_SelfUserV2").build()
  }
}
