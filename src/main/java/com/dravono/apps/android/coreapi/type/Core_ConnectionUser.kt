/*
 * Holds schema metadata for the connected user object type, which is declared as implementing five
 * interfaces, from connection and person through to public user and user.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ConnectionUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_ConnectionUser")
        .interfaces(listOf(Core_ConnectionInterface.type, Core_PersonInterface.type,
        Core_PublicPersonInterface.type, Core_PublicUserInterface.type, Core_UserInterface.type)).build()
  }
}
