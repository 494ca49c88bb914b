/*
 * Holds q_2 values for seven name strings and an s0_2 type for Core_EventPlanningListView that
 * passes Core_EventViewInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_EventPlanningListView {
  companion object {
    val __plannings_cursor: q_2 = q_2.a_2("cursor").a()

    val __plannings_aggregationsIds: q_2 = q_2.a_2("aggregationsIds").a()

    val __plannings_range: q_2 = q_2.a_2("range").a()

    val __plannings_timezone: q_2 = q_2.a_2("timezone").a()

    /**
     * Repeats the cursor and range strings used by the __plannings_ fields under a __recommended_
     * prefix, each built by its own call.
     */
    val __recommended_cursor: q_2 = q_2.a_2("cursor").a()

    val __recommended_range: q_2 = q_2.a_2("range").a()

    val __navigation_timezone: q_2 = q_2.a_2("timezone").a()

    val type: s0_2 = s0_2.a_2("Core_EventPlanningListView")
      .b(listOf(Core_EventViewInterface.type))
      .a()
  }
}
