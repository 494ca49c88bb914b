/*
 * Built through InterfaceType rather than ObjectType; Core_Sponsor and Core_SponsorExhibitor both
 * read this value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

public class Core_SponsorInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Core_SponsorInterface").build()
  }
}
