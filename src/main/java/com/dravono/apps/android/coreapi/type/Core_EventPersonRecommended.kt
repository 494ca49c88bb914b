/*
 * Exposes a single s0_2 value built only from the name Core_EventPersonRecommended.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventPersonRecommended {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventPersonRecommended")
      .a()
  }
}
