/*
 * Keeps in type the s0_2 result for Core_MediaField, passing Core_FieldInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_MediaField {
    companion object {
        val type = s0_2.a_2("Core_MediaField")
            .b(listOf(Core_FieldInterface.type))
            .a()
    }
}
