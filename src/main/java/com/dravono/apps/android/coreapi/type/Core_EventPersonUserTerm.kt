/*
 * Holds a q_2 value built from "format" and an s0_2 type for Core_EventPersonUserTerm.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_EventPersonUserTerm {
  companion object {
    val __updatedAt_format: q_2 = q_2.a_2("format").a()

    val type: s0_2 = s0_2.a_2("Core_EventPersonUserTerm")
      .a()
  }
}
