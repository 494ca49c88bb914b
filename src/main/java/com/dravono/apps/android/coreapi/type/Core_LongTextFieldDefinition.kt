/*
 * Keeps in type the s0_2 result for Core_LongTextFieldDefinition, with
 * Core_FieldDefinitionInterface.type passed to b first.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_LongTextFieldDefinition {
    companion object {
        val type = s0_2.a_2("Core_LongTextFieldDefinition")
            .b(listOf(Core_FieldDefinitionInterface.type))
            .a()
    }
}
