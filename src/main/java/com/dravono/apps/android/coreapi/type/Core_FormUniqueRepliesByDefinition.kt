/*
 * Holds the Core_FormUniqueRepliesByDefinition type value and one q_2 value built from the string
 * connectionId.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_FormUniqueRepliesByDefinition {
  public companion object {
  public val type: s0_2 = s0_2.a_2("Core_FormUniqueRepliesByDefinition")
        .a()

  public val __repliesByConnection_connectionId: q_2 =
        q_2.a_2("connectionId").a()
  }
}
