/*
 * Holds one shared ObjectType built by ObjectType.Builder from the name MessageFile and finished by build().
 */
package com.dravono.apps.android.chatapi.type

class MessageFile {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("MessageFile").build()
  }
}
