/*
 * Holds descriptors for Core_ConnectionInterface. Its type is an InterfaceType rather than an
 * ObjectType, and it has three CompiledArgumentDefinition argument values for createdAt and
 * eventsForQualification.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class Core_ConnectionInterface() {
  public companion object {
    public val __createdAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    public val __eventsForQualification_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val __eventsForQualification_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

    public val type: InterfaceType = InterfaceType.Builder("Core_ConnectionInterface").build()
  }
}
