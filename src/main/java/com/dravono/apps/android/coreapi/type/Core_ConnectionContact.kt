/*
 * Holds Core_ConnectionContact descriptors: a "format" CompiledArgumentDefinition for createdAt, plus
 * a type tied to four interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_ConnectionContact() {
  public companion object {
    public val __createdAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    /**
     * The list passed to interfaces holds four interface type values, and build() finishes the descriptor.
     */
    public val type: ObjectType = ObjectType.Builder("Core_ConnectionContact").interfaces(listOf(
        Core_ConnectionInterface.type, Core_ContactInterface.type, Core_PersonInterface.type,
        Core_PublicPersonInterface.type)).build()
  }
}
