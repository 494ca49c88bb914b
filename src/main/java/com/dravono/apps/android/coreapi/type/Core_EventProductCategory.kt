/*
 * Keeps one s0_2 built from the type name and two q_2 values, named take and recursive.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_EventProductCategory {

  companion object {
    val __products_take: q_2 = q_2.a_2("take").a()

    val __products_recursive: q_2 = q_2.a_2("recursive").a()

    val type: s0_2 = s0_2.a_2("Core_EventProductCategory").a()
  }
}
