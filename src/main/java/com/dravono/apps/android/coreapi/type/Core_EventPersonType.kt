/*
 * Exposes a single s0_2 value built only from the name Core_EventPersonType.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventPersonType {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventPersonType")
      .a()
  }
}
