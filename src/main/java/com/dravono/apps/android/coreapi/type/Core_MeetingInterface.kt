/*
 * Declares the schema interface Core_MeetingInterface by name through its companion's type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_MeetingInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_MeetingInterface").build()
  }
}
