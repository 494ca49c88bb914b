/*
 * Builds one shared s0_2 value named Core_CustomActivity, passing Core_ActivityInterface.type to b
 * before calling a().
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

/**
 * Activity of type Custom
 */
class Core_CustomActivity {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_CustomActivity")
        .b(listOf(Core_ActivityInterface.type))
        .a()
  }
}
