/*
 * Holds one shared InterfaceType built by InterfaceType.Builder from this name; Event, Exhibitor and
 * ExternalUser pass it to their own interfaces calls.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.InterfaceType

class ExternalRessourceInterface {
  public companion object {
    public val type: com.apollographql.apollo.api.InterfaceType = InterfaceType.Builder("ExternalRessourceInterface").build()
  }
}
