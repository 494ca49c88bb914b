/*
 * Builds one shared ObjectType named Event by calling ObjectType.Builder, then interfaces with
 * ExternalRessourceInterface.type, then build().
 */
package com.dravono.apps.android.chatapi.type

class Event {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("Event")
        .interfaces(listOf(ExternalRessourceInterface.type))
        .build()
  }
}
