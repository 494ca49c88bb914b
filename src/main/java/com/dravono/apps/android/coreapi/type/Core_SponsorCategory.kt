/*
 * Companion value built once from the string "Core_SponsorCategory".
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_SponsorCategory {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_SponsorCategory").a()
  }
}
