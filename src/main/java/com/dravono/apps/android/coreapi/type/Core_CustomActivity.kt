/*
 * Builds one shared ObjectType value named Core_CustomActivity, passing Core_ActivityInterface.type
 * to interfaces before calling build().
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
