/*
 * The companion holds the Core_FeedActivity type value, built from its name and a list containing
 * only Core_ActivityInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_FeedActivity {
  public companion object {
  public val type: ObjectType = ObjectType.Builder("Core_FeedActivity")
        .interfaces(listOf(Core_ActivityInterface.type))
        .build()
  }
}
