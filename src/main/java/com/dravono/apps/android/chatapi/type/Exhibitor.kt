/*
 * Builds one shared ObjectType named Exhibitor by calling ObjectType.Builder, then interfaces with
 * ExternalRessourceInterface.type, then build().
 */
package com.dravono.apps.android.chatapi.type

class Exhibitor {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("Exhibitor")
        .interfaces(listOf(ExternalRessourceInterface.type))
        .build()
  }
}
