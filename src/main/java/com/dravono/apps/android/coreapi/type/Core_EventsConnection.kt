/*
 * Supplies a single descriptor named Core_EventsConnection, built with no options before a().
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventsConnection {
  companion object {
    public val type: s0_2 = s0_2.a_2("Core_EventsConnection").a()
  }
}
