/*
 * Combines Core_Sponsor.type and Core_SponsorExhibitor.type under one name; reading it initializes
 * both of those companions.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_SponsorUnion {
  public companion object {
    public val type: UnionType = UnionType("Core_SponsorUnion",
        Core_Sponsor.type,
        Core_SponsorExhibitor.type)
  }
}
