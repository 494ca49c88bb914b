/*
 * Holds schema metadata for a scan object that lists no interfaces, plus a "format" entry for
 * scannedAt.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_ConnectionScan {
  companion object {
    val __scannedAt_format: q_2 = q_2.a_2("format").a()

    val type: s0_2 = s0_2.a_2("Core_ConnectionScan").a()
  }
}
