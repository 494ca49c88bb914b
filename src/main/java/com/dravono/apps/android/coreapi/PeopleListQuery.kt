/*
 * Defines the GraphQL query of the people list: one page of a people view (the featured cards,
 * searched, filtered and sorted on the server), with the view's online people, sort, view mode,
 * recommendations, filters and banner ads, and the viewer's visibility in the event or the
 * community. Written in Apollo Kotlin 4's generated style: the variables go out through the
 * variables adapter, and the response is parsed by the response adapter into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.PeopleListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard
import com.dravono.apps.android.coreapi.selections.PeopleListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Query

/**
 * eventId is sent for an event's list and communityId for a community's, so that eventConfig or
 * communityConfig comes back; the other stays Absent and its config null.
 */
data class PeopleListQuery(
  val viewId: String,
  val eventId: Optional<String?> = Optional.Absent,
  val communityId: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val first: Int,
  val search: Optional<String?> = Optional.Absent,
  val filters: Optional<Core_EventPeopleListViewFilterInput?> = Optional.Absent,
  val includeSelf: Boolean,
  val sort: Optional<Core_EventPeopleSortInput?> = Optional.Absent,
) : com.apollographql.apollo.api.Query<PeopleListQuery.Data> {
  /**
   * Returns the fixed id from the companion object for every combination of variables. Only the
   * variables tell one page, search or filter apart from another.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter receives this instance. In OPERATION_DOCUMENT, viewId, first and
    // includeSelf are non-null (ID!, Int!, Boolean!), while every Optional property maps to a
    // nullable variable that may be left Absent. Optional.Absent is distinct from
    // Optional.Present(null).
    PeopleListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PeopleListQuery_ResponseAdapter.Data.obj()

  /**
   * The selections come from PeopleListQuerySelections.__root, which describes the same tree as
   * OPERATION_DOCUMENT, including the view, eventConfig and communityConfig aliases.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    type = Query.type,
    name = "data"
  ).selections(PeopleListQuerySelections.__root)
  .build()

  /**
   * view is declared non-null and both configs are nullable. Code that reads Data must therefore
   * cope with a response that has neither config, for example when neither eventId nor communityId
   * was given.
   */
  data class Data(
    val view: View,
    val eventConfig: EventConfig?,
    val communityConfig: CommunityConfig?,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Only peopleViewFeaturedCards takes after, first, search, filters, includeSelf and sort.
   * onlinePeople, recommendations, filters and advertisements are fetched without arguments, so
   * changing the page or the search does not change what is asked of them.
   */
  data class View(
    val peopleViewFeaturedCards: PeopleViewFeaturedCards,
    val onlinePeople: OnlinePeople,
    val eventPeopleListSort: Core_EventPeopleListViewSort,
    val viewMode: Core_EventPeopleListViewModeEnum,
    val recommendations: Recommendations?,
    val filters: List<Filter>?,
    val advertisements: List<Advertisement>,
  )

  /**
   * This is the paged list. nodes holds the current page of cards, and pageInfo's endCursor is the
   * after value for the next request. For example, first = 10 asks for a page of ten cards, and
   * totalCount gives the size of the whole result.
   */
  data class PeopleViewFeaturedCards(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * Node and Node1 differ in their fragment. Featured cards use PeopleViewFeaturedCard, which adds
   * biography, custom fields, exhibitor memberships and common connections to the basic person
   * fields.
   */
  data class Node(
    val __typename: String,
    val peopleViewFeaturedCard: PeopleViewFeaturedCard,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis,
  )

  /**
   * Unlike in OnlinePeopleQuery, onlinePeople is selected here with no cursor and no pageInfo, so
   * only nodes and totalCount are available and there is no way to page further.
   */
  data class OnlinePeople(
    val nodes: List<Node1>,
    val totalCount: Int,
  )

  /**
   * Node1 is the online person's node; the suffix only keeps it apart from the featured-card Node.
   */
  data class Node1(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  /**
   * recommendedEntities is nullable even when Recommendations is present, so there may be a
   * totalCount with no list beside it.
   */
  data class Recommendations(
    val recommendedEntities: List<RecommendedEntity>?,
    val totalCount: Int,
  )

  /**
   * Each entity wraps the recommended person, who is read through the same BasicEventPersonInfo
   * fragment as the online people.
   */
  data class RecommendedEntity(
    val person: Person,
  )

  data class Person(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )

  /**
   * Each view filter is read through the EventFilter fragment, which carries key, label and
   * values.
   */
  data class Filter(
    val __typename: String,
    val eventFilter: EventFilter,
  )

  /**
   * Each banner ad is read through EventAdvertisementFragment, which carries id, imageUrl and url.
   */
  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: EventAdvertisementFragment,
  )

  data class EventConfig(
    val id: String,
    val title: String,
    val isVisibleAsAttendee: Boolean,
  )

  data class CommunityConfig(
    val isVisibleAsAttendee: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "5c1f0e9a3b7d4a2e8f6c1b0d9e7a5c3b1f2e4d6a8c0b9e7f5d3c1a2b4e6f8d0c"

    const val OPERATION_NAME: String = "PeopleListQuery"

    // Declares nine variables and appends ten fragment definitions. Every spread fragment must be
    // defined here, or the document is invalid. CommonConnectionMinimalInfo aliases photoUrl as
    // photoThumbnail. eventConfig and communityConfig pass the nullable $eventId and $communityId.
    val OPERATION_DOCUMENT: String
      get() = "query PeopleListQuery(\$viewId: ID!, \$eventId: ID, \$communityId: ID, \$after: String, \$first: Int!, \$search: String, \$filters: Core_EventPeopleListViewFilterInput, \$includeSelf: Boolean!, \$sort: Core_EventPeopleSortInput) { view: Core_eventPeopleListView(viewId: \$viewId) { peopleViewFeaturedCards(cursor: { after: \$after first: \$first } , search: \$search, filters: \$filters, includeSelf: \$includeSelf, sort: \$sort) { nodes { __typename ...PeopleViewFeaturedCard } pageInfo { __typename ...PageInfoBis } totalCount } onlinePeople { nodes { __typename ...BasicEventPersonInfo } totalCount } eventPeopleListSort viewMode recommendations { recommendedEntities { person { __typename ...BasicEventPersonInfo } } totalCount } filters { __typename ...EventFilter } advertisements { __typename ...EventAdvertisementFragment } } eventConfig: Core_event(id: \$eventId) { id title isVisibleAsAttendee } communityConfig: Core_community(id: \$communityId) { isVisibleAsAttendee } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest connectionStatus isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment SimpleFieldUnion on Core_SimpleField { name value }  fragment ExhibitorMinimalInfo on Core_Exhibitor { name logoUrl }  fragment CommonConnectionMinimalInfo on Core_EventPerson { firstName photoThumbnail: photoUrl }  fragment PeopleViewFeaturedCard on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } biography fields { __typename ...SimpleFieldUnion } memberOnExhibitors { __typename ...ExhibitorMinimalInfo } connectionInfo { commonConnectionsV2 { __typename ...CommonConnectionMinimalInfo } commonConnectionsV2Count } }  fragment EventFilter on Core_EventFilter { key label values }  fragment EventAdvertisementFragment on Core_Advertisement { id imageUrl url }"
  }
}
