/*
 * Builds one shared ObjectType named ExternalUser by calling ObjectType.Builder, then interfaces with
 * ExternalRessourceInterface.type, then build().
 */
package com.dravono.apps.android.chatapi.type

class ExternalUser {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("ExternalUser")
        .interfaces(listOf(ExternalRessourceInterface.type))
        .build()
  }
}
