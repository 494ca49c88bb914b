/*
 * Holds one shared ac.s0_2 built by a_2 from the name ExternalMessageAttachment and finished by a.
 */
package com.dravono.apps.android.chatapi.type

class ExternalMessageAttachment {
  public companion object {
    public val type: ac.s0_2 = ac.s0_2.a_2("ExternalMessageAttachment").a()
  }
}
