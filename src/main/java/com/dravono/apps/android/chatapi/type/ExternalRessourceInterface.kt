/*
 * Holds one shared ac.m0 built by m0.a_2 from this name; Event, Exhibitor and ExternalUser pass it
 * to their own b calls.
 */
package com.dravono.apps.android.chatapi.type

import ac.m0

class ExternalRessourceInterface {
  public companion object {
    public val type: ac.m0 = m0.a_2("ExternalRessourceInterface").a()
  }
}
