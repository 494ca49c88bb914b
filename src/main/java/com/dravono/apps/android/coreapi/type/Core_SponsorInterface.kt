/*
 * Built through m0 rather than s0_2; Core_Sponsor and Core_SponsorExhibitor both read this value.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

public class Core_SponsorInterface {
  public companion object {
    public val type: m0 = m0.a_2("Core_SponsorInterface").a()
  }
}
