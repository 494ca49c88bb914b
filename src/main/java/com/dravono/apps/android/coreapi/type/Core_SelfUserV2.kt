/*
 * Companion values built once from the strings "Core_SelfUserV2" and "platform".
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_SelfUserV2 {
  public companion object {
    public val __identityHash_platform: q_2 = q_2.a_2("platform").a()

    public val type: s0_2 = s0_2.a_2("Core_SelfUserV2").a()
  }
}
