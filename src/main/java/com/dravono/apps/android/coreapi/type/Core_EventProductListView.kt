/*
 * Builds one s0_2 from the type name and passes Core_EventViewInterface.type through b before a().
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_EventProductListView {

  companion object {
    val type: s0_2 = s0_2.a_2("Core_EventProductListView").b(listOf(
          Core_EventViewInterface.type)).a()
  }
}
