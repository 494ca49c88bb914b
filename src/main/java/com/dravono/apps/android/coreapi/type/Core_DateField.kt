/*
 * Builds one shared s0_2 value named Core_DateField, passing Core_FieldInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_DateField {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_DateField")
        .b(listOf(Core_FieldInterface.type))
        .a()
  }
}
