/*
 * Passes Core_FieldInterface.type to b, so reading this value first initializes that companion.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_TextField {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_TextField")
      .b(listOf(
        Core_FieldInterface.type
      ))
      .a()
  }
}
