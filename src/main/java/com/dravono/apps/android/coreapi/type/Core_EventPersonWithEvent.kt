/*
 * Holds four q_2 values built from the names status, sort, size and isIndividualMeeting, and an
 * s0_2 type named Core_EventPersonWithEvent.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_EventPersonWithEvent {
  companion object {
    val __meetings_status: q_2 = q_2.a_2("status").a()

    val __meetings_sort: q_2 = q_2.a_2("sort").a()

    val __memberOnExhibitors_size: q_2 = q_2.a_2("size").a()

    val __meetingInvitationsCount_isIndividualMeeting: q_2 =
        q_2.a_2("isIndividualMeeting").a()

    val type: s0_2 = s0_2.a_2("Core_EventPersonWithEvent")
      .a()
  }
}
