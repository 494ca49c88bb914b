/*
 * The companion object holds one shared s0_2 type value, built from the name Core_Feature.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_Feature {
  public companion object {
  public val type: s0_2 = s0_2.a_2("Core_Feature")
        .a()
  }
}
