/*
 * Builds one shared s0_2 value named Core_CustomActivity, passing Core_ActivityInterface.type to b
 * before calling a().
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

/**
 * Activity of type Custom
 */
class Core_CustomActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_CustomActivity")
        .interfaces(listOf(Core_ActivityInterface.type))
        .build()
  }
}
