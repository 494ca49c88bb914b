/*
 * Keeps in type the s0_2 result for Core_LongTextField, with Core_FieldInterface.type passed to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_LongTextField {
    companion object {
        val type = s0_2.a_2("Core_LongTextField")
            .b(listOf(Core_FieldInterface.type))
            .a()
    }
}
