/*
 * Builds one shared s0_2 value named Core_DateFieldDefinition, passing
 * Core_FieldDefinitionInterface.type to b before a().
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_DateFieldDefinition {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_DateFieldDefinition")
        .b(listOf(Core_FieldDefinitionInterface.type))
        .a()
  }
}
