/*
 * Names the Core_ConnectionUnion schema type, whose possible members are Core_ConnectionUser and
 * Core_ConnectionContact.
 */
package com.dravono.apps.android.coreapi.type

import ac.a1_2

class Core_ConnectionUnion {
  companion object {
    val type: a1_2 = a1_2("Core_ConnectionUnion",
        Core_ConnectionUser.type, Core_ConnectionContact.type
      )
  }
}
