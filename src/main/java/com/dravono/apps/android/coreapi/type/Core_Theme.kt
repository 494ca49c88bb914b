/*
 * Companion value built once from the string "Core_Theme".
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_Theme {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_Theme").a()
  }
}
