/*
 * Built with Core_SponsorInterface.type passed to b, so that companion initializes first.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_Sponsor {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_Sponsor")
      .b(listOf(
        Core_SponsorInterface.type
      ))
      .a()
  }
}
