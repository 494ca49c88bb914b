/*
 * Builds one companion value, type, from the string "Core_ProductWithEvent".
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ProductWithEvent {
  companion object {
    val type = s0_2.a_2("Core_ProductWithEvent").a()
  }
}
