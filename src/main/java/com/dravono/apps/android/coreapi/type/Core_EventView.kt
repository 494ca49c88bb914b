/*
 * Declares one descriptor named Core_EventView that gathers the type descriptors of fourteen event
 * view classes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_EventView {
  companion object {
    /**
     * These types are read when this companion loads. A new event view class becomes part of this
     * descriptor only after its type is appended here.
     */
    public val type: UnionType = UnionType("Core_EventView",
        Core_EventMapsView.type, Core_EventRedirectUrlView.type, Core_EventBadgeView.type,
        Core_EventChatroomView.type, Core_EventFeedView.type, Core_EventPeopleListView.type,
        Core_EventExhibitorListView.type, Core_EventPlanningListView.type,
        Core_EventProductListView.type, Core_EventMyAiRecommendationsView.type,
        Core_EventMyVisitView.type, Core_EventGroupView.type,
        Core_EventHostedBuyersListView.type, Core_EventAiAgentView.type)
  }
}
