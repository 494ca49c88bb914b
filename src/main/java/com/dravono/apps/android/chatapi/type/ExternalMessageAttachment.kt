/*
 * Holds one shared ObjectType built by ObjectType.Builder from the name ExternalMessageAttachment
 * and finished by build().
 */
package com.dravono.apps.android.chatapi.type

class ExternalMessageAttachment {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("ExternalMessageAttachment").build()
  }
}
