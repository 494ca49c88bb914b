/*
 * Schema descriptor of the root query type, with the argument definitions the selections use.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Gathers the root Query type and an argument definition for each argument of the query fields.
 * Each definition is named by field and argument, so shared argument names such as eventId, cursor
 * and search stay distinct per field.
 */
public class Query {
  public companion object {
    /**
     * The cursor and filter arguments of the Core_listConnections field.
     */
    public val __Core_listConnections_cursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cursor").build()

    public val __Core_listConnections_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    /**
     * Six argument definitions of the Core_eventProducts field, running from eventId through the
     * recommendedOnly and bookmarkedOnly flags.
     */
    public val __Core_eventProducts_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_eventProducts_cursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cursor").build()

    public val __Core_eventProducts_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search").build()

    public val __Core_eventProducts_categoryIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryIds").build()

    public val __Core_eventProducts_recommendedOnly: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("recommendedOnly").build()

    public val __Core_eventProducts_bookmarkedOnly: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("bookmarkedOnly").build()

    /**
     * Names the schema's root query object type.
     */
    public val type: ObjectType = ObjectType.Builder(name = "Query").build()

    /**
     * eventId and search of the exhibitor list field. The recommendations field just below has its
     * own eventId definition.
     */
    public val __Core_eventExhibitorList_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_eventExhibitorList_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search").build()

    public val __Core_eventExhibitorRecommendations_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    /**
     * The six arguments of Core_eventPeopleListView: viewId, cursor, search, filters, includeSelf
     * and sort.
     */
    public val __Core_eventPeopleListView_viewId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("viewId").build()

    public val __Core_eventPeopleListView_cursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cursor").build()

    public val __Core_eventPeopleListView_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search").build()

    public val __Core_eventPeopleListView_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters").build()

    public val __Core_eventPeopleListView_includeSelf: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeSelf").build()

    public val __Core_eventPeopleListView_sort: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sort").build()

    /**
     * Used by SelfEventPersonIdsQuerySelections to bind the eventId variable to the event field's
     * id argument.
     */
    public val __Core_event_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * This also sends the argument name id, but for the community field, and it is a separate
     * object from __Core_event_id.
     */
    public val __Core_community_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    /**
     * eventId and communityId of the Core_myAgenda field.
     */
    public val __Core_myAgenda_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_myAgenda_communityId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("communityId").build()
  
    /**
     * The three arguments of Core_userMeetings: eventId, filter and userId.
     */
    public val __Core_userMeetings_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_userMeetings_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    public val __Core_userMeetings_userId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userId").build()
  }
}
