/*
 * Follows the same pattern as Core_EventProductListView, with its own name, and passes
 * Core_EventViewInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventProductListViewV2 {

  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventProductListViewV2").b(listOf(
          Core_EventViewInterface.type)).a()
  }
}
