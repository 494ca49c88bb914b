/*
 * EventPersonRepository over the core GraphQL API. getContent asks for one page of a people view
 * (PeopleListQuery: search, filters and sort go to the server as variables) and maps it with
 * PeopleListMapper; the visibility setters change the viewer's visibility in an event or a
 * community; getViewPage pages the view's online people (OnlinePeopleQuery) and getEventSettings
 * reads the viewer's own ids (SelfEventPersonIdsQuery). The profile and person-detail calls belong
 * to other jobs of the people issue and say so when called.
 */
package com.dravono.apps.core.data.repository

import app.people.BasicPersonInfo
import app.people.FilterInputMapper
import app.people.OnlinePeopleConverter
import app.people.PeopleListDomainData
import app.people.PeopleListMapper
import app.people.PeopleSort
import app.people.SelfEventPersonIdsData
import app.people.SelfEventPersonIdsMapper
import app.people.SortInputConverter
import async.Completion
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery
import com.dravono.apps.android.coreapi.SetCommunityVisibilityMutation
import com.dravono.apps.android.coreapi.SetEventVisibilityMutation
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.ContentContext
import fields.ProfileField
import filter.FilterData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import paging.ConnectionPage
import person.EventPersonDetails
import person.PersonState
import profile.FieldUpdate
import profile.Profile
import profile.ProfileInput

internal class EventPersonRepositoryImpl(
    private val coreApolloClient: CoreApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val peopleListMapper: PeopleListMapper,
    private val filterInputMapper: FilterInputMapper,
    private val sortInputConverter: SortInputConverter,
    private val onlinePeopleConverter: OnlinePeopleConverter,
    private val selfEventPersonIdsMapper: SelfEventPersonIdsMapper,
    private val pageSize: Int = 20,
) : EventPersonRepository {

    override fun getContent(
        contentContext: ContentContext,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<FilterData>?,
        includeSelf: Boolean,
        sort: PeopleSort?,
    ): Flow<PeopleListDomainData> = flow {
        // A blank search and an empty filter set are not sent: the server then lists everyone.
        val query = PeopleListQuery(
            viewId = viewId,
            eventId = Optional.presentIfNotNull((contentContext as? ContentContext.Event)?.eventId),
            communityId = Optional.presentIfNotNull((contentContext as? ContentContext.Community)?.communityId),
            after = Optional.presentIfNotNull(after),
            first = pageSize,
            search = Optional.presentIfNotNull(search?.takeIf { it.isNotBlank() }),
            filters = Optional.presentIfNotNull(filters?.takeIf { it.isNotEmpty() }?.let(filterInputMapper::toFilterInput)),
            includeSelf = includeSelf,
            sort = Optional.presentIfNotNull(sort?.let(sortInputConverter::toSortInput)),
        )
        emit(peopleListMapper.toViewState(coreApolloClient.query(query), contentContext))
    }.flowOn(ioDispatcher)

    override suspend fun setEventVisibility(eventId: String, isVisible: Boolean): Boolean = withContext(ioDispatcher) {
        coreApolloClient.mutate(SetEventVisibilityMutation(eventId, isVisible)).isVisible
    }

    override suspend fun setCommunityVisibility(communityId: String, isVisible: Boolean): Boolean = withContext(ioDispatcher) {
        coreApolloClient.mutate(SetCommunityVisibilityMutation(communityId, isVisible)).isVisible
    }

    override suspend fun getProfile(eventId: String): Profile = notInThisJob("getProfile")

    override fun updateProfile(eventPersonId: String, profile: ProfileInput): Completion =
        notInThisJob("updateProfile")

    override suspend fun updateProfileField(eventPersonId: String, profileFieldUpdate: FieldUpdate) =
        notInThisJob("updateProfileField")

    override suspend fun removeProfileField(eventPersonId: String, field: ProfileField) =
        notInThisJob("removeProfileField")

    override suspend fun getEventSettings(eventId: String): SelfEventPersonIdsData = withContext(ioDispatcher) {
        val event = coreApolloClient.query(SelfEventPersonIdsQuery(eventId)).event
            ?: throw NoSuchElementException("No event $eventId")
        selfEventPersonIdsMapper.toSelfEventPersonIds(event)
    }

    override suspend fun deleteEventPerson(id: String) = notInThisJob("deleteEventPerson")

    /** The person page: who they are, and the open requests and connection between the user and them. */
    override suspend fun getEventPerson(eventPersonId: String, eventId: String): EventPersonDetails = withContext(ioDispatcher) {
        val person = coreApolloClient.query(EventPersonQuery(eventId, eventPersonId)).person
            ?: throw NoSuchElementException("No person $eventPersonId at event $eventId")
        EventPersonDetails(
            person.id, person.userId, person.firstName, person.lastName, person.jobTitle, person.organization,
            person.photoUrl, person.biography,
            hasReceivedRequest = person.userInfo?.hasReceivedRequest == true,
            hasSentRequest = person.userInfo?.hasSentRequest == true,
            isConnected = person.userInfo?.connectionStatus == Core_ConnectionStatusEnum.CONNECTED_TWO_WAY,
        )
    }

    override fun observePerson(personId: String, eventId: String): Flow<PersonState> = notInThisJob("observePerson")

    /** A page of the view's online people. */
    override fun getViewPage(viewId: String, after: String?, first: Int): Flow<ConnectionPage<BasicPersonInfo>> = flow {
        val data = coreApolloClient.query(OnlinePeopleQuery(viewId, Optional.presentIfNotNull(after), first))
        emit(onlinePeopleConverter.convert(data.view.onlinePeople))
    }.flowOn(ioDispatcher)

    private fun notInThisJob(call: String): Nothing =
        throw UnsupportedOperationException("EventPersonRepository.$call: no operation serves it yet")
}
