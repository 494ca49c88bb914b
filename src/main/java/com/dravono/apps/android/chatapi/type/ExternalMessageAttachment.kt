/*
 * Holds one shared ac.s0_2 built by a_2 from the name ExternalMessageAttachment and finished by a.
 */
package com.dravono.apps.android.chatapi.type

class ExternalMessageAttachment {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("ExternalMessageAttachment").build()
  }
}
