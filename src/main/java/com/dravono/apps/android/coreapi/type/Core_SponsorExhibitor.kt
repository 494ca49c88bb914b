/*
 * Like Core_Sponsor, passes Core_SponsorInterface.type to b before a(), so that companion
 * initializes first.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_SponsorExhibitor {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_SponsorExhibitor")
      .b(listOf(
        Core_SponsorInterface.type
      ))
      .a()
  }
}
