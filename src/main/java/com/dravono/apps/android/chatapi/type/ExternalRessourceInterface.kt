/*
 * Holds one shared ac.m0 built by m0.a_2 from this name; Event, Exhibitor and ExternalUser pass it
 * to their own b calls.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.InterfaceType

class ExternalRessourceInterface {
  public companion object {
    public val type: com.apollographql.apollo.api.InterfaceType = InterfaceType.Builder("ExternalRessourceInterface").build()
  }
}
