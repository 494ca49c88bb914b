/*
 * Supplies type, a descriptor built from the name Core_Address.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_Address {
    companion object {
        val type = s0_2.a_2("Core_Address").a()
    }
}
