/*
 * Passes Core_FieldDefinitionInterface.type to b before a(), so that companion initializes before
 * this one completes.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_TextFieldDefinition {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_TextFieldDefinition")
      .b(listOf(
        Core_FieldDefinitionInterface.type
      ))
      .a()
  }
}
