/*
 * Builds the Core_CommunityViewMyCommunity descriptor, passing Core_EventViewInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_CommunityViewMyCommunity() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_CommunityViewMyCommunity").interfaces(
        listOf(Core_EventViewInterface.type)).build()
  }
}
