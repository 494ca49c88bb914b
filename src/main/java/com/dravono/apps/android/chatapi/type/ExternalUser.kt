/*
 * Builds one shared ac.s0_2 named ExternalUser by calling a_2, then b with
 * ExternalRessourceInterface.type, then a.
 */
package com.dravono.apps.android.chatapi.type

class ExternalUser {
  public companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("ExternalUser")
        .interfaces(listOf(ExternalRessourceInterface.type))
        .build()
  }
}
