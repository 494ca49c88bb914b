/*
 * Builds one shared ac.s0_2 named Exhibitor by calling a_2, then b with
 * ExternalRessourceInterface.type, then a.
 */
package com.dravono.apps.android.chatapi.type

class Exhibitor {
  public companion object {
    public val type: ac.s0_2 = ac.s0_2.a_2("Exhibitor")
        .b(listOf(ExternalRessourceInterface.type))
        .a()
  }
}
