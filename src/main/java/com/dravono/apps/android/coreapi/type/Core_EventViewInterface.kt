/*
 * Provides the Core_EventViewInterface descriptor that Core_EventRedirectUrlView passes to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.m0

class Core_EventViewInterface {
  companion object {
    public val type: m0 = m0.a_2("Core_EventViewInterface").a()
  }
}
