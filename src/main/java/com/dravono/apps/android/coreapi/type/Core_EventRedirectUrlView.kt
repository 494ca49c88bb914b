/*
 * Exposes the Core_EventRedirectUrlView descriptor, listing Core_EventViewInterface.type through
 * b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventRedirectUrlView {
  companion object {
    public val type: s0_2 = s0_2.a_2("Core_EventRedirectUrlView")
        .b(listOf(Core_EventViewInterface.type)).a()
  }
}
