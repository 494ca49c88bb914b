/*
 * Holds schema metadata for the contacts union connection object type, which declares no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ContactsUnionConnection {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_ContactsUnionConnection").a()
  }
}
