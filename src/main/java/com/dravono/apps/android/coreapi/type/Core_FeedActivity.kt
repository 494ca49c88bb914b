/*
 * The companion holds the Core_FeedActivity type value, built from its name and a list containing
 * only Core_ActivityInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_FeedActivity {
  public companion object {
  public val type: s0_2 = s0_2.a_2("Core_FeedActivity")
        .b(listOf(Core_ActivityInterface.type))
        .a()
  }
}
