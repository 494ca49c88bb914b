/*
 * Exposes one shared s0_2 value, built once from the name Core_EventProductCategoriesResult.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventProductCategoriesResult {

  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventProductCategoriesResult").a()
  }
}
