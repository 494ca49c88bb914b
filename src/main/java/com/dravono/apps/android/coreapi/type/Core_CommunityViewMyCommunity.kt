/*
 * Builds the Core_CommunityViewMyCommunity descriptor, passing Core_EventViewInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

public class Core_CommunityViewMyCommunity() {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_CommunityViewMyCommunity").b(
        listOf(Core_EventViewInterface.type)).a()
  }
}
