/*
 * Schema descriptor of Core_ExhibitorRecommendation. An exhibitor recommended to the user at an event, with its stats.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_ExhibitorRecommendation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Core_ExhibitorRecommendation").build()
  }
}
