/*
 * Defines Core_CommunityView as an a1_2 that groups ten other types under one name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

public class Core_CommunityView() {
  public companion object {
    /**
     * The first argument is the name, and the rest are the member types' own type values. Reading
     * this property initialises each listed class's companion.
     */
    public val type: UnionType = `UnionType`(
      "Core_CommunityView",
      Core_EventRedirectUrlView.type,
      Core_EventChatroomView.type,
      Core_EventFeedView.type,
      Core_EventPeopleListView.type,
      Core_EventExhibitorListView.type,
      Core_EventPlanningListView.type,
      Core_EventProductListView.type,
      Core_EventMyVisitView.type,
      Core_EventGroupView.type,
      Core_CommunityViewMyCommunity.type,
    )
  }
}
