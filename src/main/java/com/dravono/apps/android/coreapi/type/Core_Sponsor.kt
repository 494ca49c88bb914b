/*
 * Built with Core_SponsorInterface.type passed to b, so that companion initializes first.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_Sponsor {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_Sponsor")
      .interfaces(listOf(
        Core_SponsorInterface.type
      ))
      .build()
  }
}
