/*
 * Holds schema metadata for the meeting creation result object type, which declares no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_CreateMeetingPayload {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_CreateMeetingPayload").a()
  }
}
