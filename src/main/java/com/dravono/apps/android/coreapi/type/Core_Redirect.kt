/*
 * Builds one companion value, type, from the string "Core_Redirect".
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_Redirect {
  companion object {
    val type = s0_2.a_2("Core_Redirect").a()
  }
}
