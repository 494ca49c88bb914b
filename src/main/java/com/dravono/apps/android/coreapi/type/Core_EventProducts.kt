/*
 * Holds q_2 values for the cursor, take and skip names, plus an s0_2 built from the type name.
 */
package com.dravono.apps.android.coreapi.type

import ac.q_2
import ac.s0_2

class Core_EventProducts {

  companion object {
    val __products_cursor: q_2 = q_2.a_2("cursor").a()

    /**
     * Built from the same string "cursor" as __products_cursor, so only the property name links
     * each value to its field.
     */
    val __bookmarks_cursor: q_2 = q_2.a_2("cursor").a()

    val __subcategories_take: q_2 = q_2.a_2("take").a()

    val __subcategories_skip: q_2 = q_2.a_2("skip").a()

    val type: s0_2 = s0_2.a_2("Core_EventProducts").a()
  }
}
