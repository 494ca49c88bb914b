/*
 * Holds schema metadata for the connected user object type, which is declared as implementing five
 * interfaces, from connection and person through to public user and user.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Core_ConnectionUser {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_ConnectionUser")
        .b(listOf(Core_ConnectionInterface.type, Core_PersonInterface.type,
        Core_PublicPersonInterface.type, Core_PublicUserInterface.type, Core_UserInterface.type)).a()
  }
}
