/*
 * Companion holds type, built from the name, plus a value built from "eventId".
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_Product {
  companion object {
    val type = s0_2.a_2("Core_Product").a()

    val __withEvent_eventId = q_2.a_2("eventId").a()
  }
}
