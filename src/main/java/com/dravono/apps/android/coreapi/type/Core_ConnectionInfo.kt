/*
 * Holds a "size" q_2 for commonConnectionsV2 and the s0_2 type for Core_ConnectionInfo.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

public class Core_ConnectionInfo() {
  public companion object {
    public val __commonConnectionsV2_size: q_2 = `q_2`.a_2("size").a()

    public val type: s0_2 = s0_2.a_2("Core_ConnectionInfo").a()
  }
}
