/*
 * Holds schema metadata for this object type, which implements Core_RequestInterface, plus a
 * "format" entry for sentAt.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_ConnectionRequestSent {
  companion object {
    val __sentAt_format: q_2 = q_2.a_2("format").a()

    val type: s0_2 = s0_2.a_2("Core_ConnectionRequestSent")
        .b(listOf(Core_RequestInterface.type)).a()
  }
}
