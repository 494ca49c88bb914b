/*
 * Schema descriptor of Core_ExhibitorRecommendationStats. The stats of an exhibitor recommendation: its score text.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_ExhibitorRecommendationStats {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Core_ExhibitorRecommendationStats").build()
  }
}
