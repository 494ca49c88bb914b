/*
 * Like Core_Sponsor, passes Core_SponsorInterface.type to b before a(), so that companion
 * initializes first.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_SponsorExhibitor {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_SponsorExhibitor")
      .interfaces(listOf(
        Core_SponsorInterface.type
      ))
      .build()
  }
}
