/*
 * Holds one shared ac.s0_2 built by a_2 from the name MessageFile and finished by a.
 */
package com.dravono.apps.android.chatapi.type

class MessageFile {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("MessageFile").build()
  }
}
