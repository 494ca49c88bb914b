/*
 * Exposes one s0_2 type descriptor for Core_CommunityContents, built from its name alone.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_CommunityContents() {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_CommunityContents").a()
  }
}
