/*
 * Builds one shared s0_2 value named Core_DateFieldValue, calling a() with no b list.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_DateFieldValue {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_DateFieldValue").a()
  }
}
