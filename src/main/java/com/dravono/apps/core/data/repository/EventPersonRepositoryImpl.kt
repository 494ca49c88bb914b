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
import app.people.UpdateEventPersonMapper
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.dravono.apps.android.coreapi.EventProfileQuery
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import customfield.CustomField
import profilefield.ProfileField as ProfileFieldName
import paging.ConnectionPage
import person.EventPersonDetails
import person.PersonState
import profile.FieldUpdate
import profile.Profile
import profile.ProfileInput

/**
 * The mappers and converters turn API data into app types and app inputs into query variables.
 * pageSize applies only to getContent; getViewPage takes its page size from the caller.
 */
internal class EventPersonRepositoryImpl(
    private val coreApolloClient: CoreApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val peopleListMapper: PeopleListMapper,
    private val filterInputMapper: FilterInputMapper,
    private val sortInputConverter: SortInputConverter,
    private val onlinePeopleConverter: OnlinePeopleConverter,
    private val selfEventPersonIdsMapper: SelfEventPersonIdsMapper,
    private val pageSize: Int = 20,
    private val updateEventPersonMapper: UpdateEventPersonMapper = UpdateEventPersonMapper(),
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
        // Each collection runs the query once; contentContext is passed on so the mapper knows
        // whether the page belongs to an event or a community.
        emit(peopleListMapper.toViewState(coreApolloClient.query(query), contentContext))
    }.flowOn(ioDispatcher)

    override suspend fun setEventVisibility(eventId: String, isVisible: Boolean): Boolean = withContext(ioDispatcher) {
        // Returns the visibility the server reports after the change, not the requested value.
        coreApolloClient.mutate(SetEventVisibilityMutation(eventId, isVisible)).isVisible
    }

    override suspend fun setCommunityVisibility(communityId: String, isVisible: Boolean): Boolean = withContext(ioDispatcher) {
        // Returns the server's value, as setEventVisibility does.
        coreApolloClient.mutate(SetCommunityVisibilityMutation(communityId, isVisible)).isVisible
    }

    /** The viewer's profile at the event (EventProfileQuery). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getProfile(eventId: String): Profile = withContext(ioDispatcher) {
        // A null profile fails with NoSuchElementException.
        val profile = coreApolloClient.query(EventProfileQuery(eventId)).profile
            ?: throw NoSuchElementException("No profile at event $eventId")
        // The profile is read as a map: fields must be a list of maps, and editableFields a list
        // of names of the profile-field enum.
        val fields = profile["fields"] as List<Map<String, Any?>>
        // Each field gives two entries: a CustomField whose visibility is true only for visible ==
        // true and whose presence is a non-null value, and a ProfileField built from the same map.
        Profile(
            profile["eventPersonId"] as String, profile["jobTitle"] as String?, profile["organization"] as String?,
            (profile["editableFields"] as List<String>).map(ProfileFieldName::valueOf),
            fields.map { CustomField(CustomField.Definition(CustomField.Settings(it["visible"] == true)), it["value"] != null) },
            fields.map {
                // definitionId, name and kind must be strings; a missing limit becomes 0 and
                // missing options an empty list.
                ProfileField(it["definitionId"] as String, it["name"] as String, it["kind"] as String, it["value"] as String?,
                    (it["limit"] as Number?)?.toInt() ?: 0, it["options"] as List<String>? ?: emptyList())
            },
        )
    }

    /** Saves job title, organization and every custom field's value (a choice as its key, a date as its ISO day). */
    override fun updateProfile(eventPersonId: String, profile: ProfileInput): Completion {
        // async starts the write at once on ioDispatcher in its own scope, so it runs whether or
        // not await is ever called.
        val write = CoroutineScope(ioDispatcher).async {
            update(Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                jobTitle = Optional.presentIfNotNull(profile.jobTitle),
                organization = Optional.presentIfNotNull(profile.organization),
                customFields = Optional.present(profile.fields.map { customFieldInput(it.definitionId, it.kind, it.value) }),
            ))
        }
        // The Completion only waits for the write that has already started.
        return object : Completion {
            /**
             * Rethrows the write's failure, if any, to whoever awaits.
             */
            override suspend fun await() = write.await()
        }
    }

    private suspend fun update(input: Core_UpdateEventPersonInput) {
        // The mutation's result is discarded; only failure matters.
        coreApolloClient.mutate(UpdateEventPersonMutation(input))
    }

    /**
     * Picks the input variant from the field kind.
     */
    private fun customFieldInput(definitionId: String, kind: String, value: String?) = when {
        // For example, kind "CHOICE" with value "k1" sends a choices input holding ["k1"]. A
        // CHOICE with a null value, and every other kind, falls through to a text input.
        kind == "CHOICE" && value != null -> Core_CustomFieldUnionInput(definitionId, choices = Optional.present(Core_CustomFieldChoicesInput(Optional.present(true), listOf(value))))
        else -> Core_CustomFieldUnionInput(definitionId, text = Optional.present(Core_CustomFieldTextInput(value = Optional.present(value))))
    }

    /** Turns one part of what the profile shows on or off. */
    override suspend fun updateProfileField(eventPersonId: String, profileFieldUpdate: FieldUpdate) = withContext(ioDispatcher) {
        // The mapper builds the input from the field update; the write goes through update.
        update(updateEventPersonMapper.toUpdateInput(eventPersonId, profileFieldUpdate))
    }

    /** Clears the field's value. */
    override suspend fun removeProfileField(eventPersonId: String, field: ProfileField) = withContext(ioDispatcher) {
        // Passing "TEXT" with a null value always takes the text branch, sending a null value.
        update(Core_UpdateEventPersonInput(eventPersonId, customFields = Optional.present(listOf(customFieldInput(field.definitionId, "TEXT", null)))))
    }

    override suspend fun getEventSettings(eventId: String): SelfEventPersonIdsData = withContext(ioDispatcher) {
        // A null event fails with NoSuchElementException.
        val event = coreApolloClient.query(SelfEventPersonIdsQuery(eventId)).event
            ?: throw NoSuchElementException("No event $eventId")
        // The mapper reduces the event data to the viewer's own ids.
        selfEventPersonIdsMapper.toSelfEventPersonIds(event)
    }

    /**
     * Fails on every call.
     */
    override suspend fun deleteEventPerson(id: String) = notInThisJob("deleteEventPerson")

    /** The person page: who they are, and the open requests and connection between the user and them. */
    override suspend fun getEventPerson(eventPersonId: String, eventId: String): EventPersonDetails = withContext(ioDispatcher) {
        // A null person fails with NoSuchElementException.
        val person = coreApolloClient.query(EventPersonQuery(eventId, eventPersonId)).person
            ?: throw NoSuchElementException("No person $eventPersonId at event $eventId")
        // Missing userInfo makes all three flags false; isConnected holds only for
        // CONNECTED_TWO_WAY.
        EventPersonDetails(
            person.id, person.userId, person.firstName, person.lastName, person.jobTitle, person.organization,
            person.photoUrl, person.biography,
            hasReceivedRequest = person.userInfo?.hasReceivedRequest == true,
            hasSentRequest = person.userInfo?.hasSentRequest == true,
            isConnected = person.userInfo?.connectionStatus == Core_ConnectionStatusEnum.CONNECTED_TWO_WAY,
        )
    }

    /**
     * Throws at call time, before any Flow is returned.
     */
    override fun observePerson(personId: String, eventId: String): Flow<PersonState> = notInThisJob("observePerson")

    /** A page of the view's online people. */
    override fun getViewPage(viewId: String, after: String?, first: Int): Flow<ConnectionPage<BasicPersonInfo>> = flow {
        // Uses the caller's first, not pageSize; a null after asks for the first page.
        val data = coreApolloClient.query(OnlinePeopleQuery(viewId, Optional.presentIfNotNull(after), first))
        // Each collection emits one page.
        emit(onlinePeopleConverter.convert(data.view.onlinePeople))
    }.flowOn(ioDispatcher)

    /**
     * Returns Nothing, so it can stand in for any return type.
     */
    private fun notInThisJob(call: String): Nothing =
        throw UnsupportedOperationException("EventPersonRepository.$call: no operation serves it yet")
}
