/*
 * Exposes a single ObjectType value built only from the name Core_EventPersonRecommendation.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventPersonRecommendation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventPersonRecommendation")
      .build()
  }
}
