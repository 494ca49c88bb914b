/*
 * Holds a "size" CompiledArgumentDefinition for commonConnectionsV2 and the ObjectType type for
 * Core_ConnectionInfo.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_ConnectionInfo() {
  public companion object {
    public val __commonConnectionsV2_size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    public val type: ObjectType = ObjectType.Builder("Core_ConnectionInfo").build()
  }
}
