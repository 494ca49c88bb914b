/*
 * Holds q_2 values built from eventId and eventSlug, and an s0_2 type for Core_EventPerson that
 * passes Core_EventPersonInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_EventPerson {
  companion object {
    val __withEvent_eventId: q_2 = q_2.a_2("eventId").a()

    val __withEvent_eventSlug: q_2 = q_2.a_2("eventSlug").a()

    val type: s0_2 = s0_2.a_2("Core_EventPerson")
      .b(listOf(Core_EventPersonInterface.type))
      .a()
  }
}
