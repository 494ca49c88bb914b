/*
 * Declares operations on the current user's event person and on other attendees: loading and
 * editing one's profile, toggling visibility in an event or community, reading settings, deleting
 * the event person, and listing or observing people. Single reads and writes suspend and return
 * once, while observePerson, getContent and getViewPage return Flow streams. Profile edits either
 * send a whole ProfileInput or change one field through updateProfileField and removeProfileField.
 */
package com.dravono.apps.core.data.repository

import async.Completion
import com.dravono.apps.core.data.model.ContentContext
import fields.ProfileField
import filter.FilterData
import kotlinx.coroutines.flow.Flow
import paging.ConnectionPage
import app.people.BasicPersonInfo
import app.people.PeopleListDomainData
import app.people.PeopleSort
import app.people.SelfEventPersonIdsData
import person.EventPersonDetails
import person.PersonState
import profile.FieldUpdate
import profile.Profile
import profile.ProfileInput

/**
 * Callers must handle three call styles: updateProfile does not suspend and returns a Completion,
 * the visibility setters suspend and return a Boolean, and the list methods return Flows.
 * getContent and getViewPage both take a nullable after cursor for paging, and getViewPage also
 * takes the page size as first. getContent identifies its source through a ContentContext and a
 * viewId, and adds the current person to the results when includeSelf is true.
 */
interface EventPersonRepository {
    /**
     * Get the profile for a specific event.
     */
    suspend fun getProfile(eventId: String): Profile
    /**
     * Update the event person profile
     */
    fun updateProfile(
        eventPersonId: String,
        profile: ProfileInput
    ): Completion


    /**
     * Set event visibility for the current user.
     * When true, user becomes visible to other event participants.
     *
     * @param eventId The event ID
     * @param isVisible Whether the user wants to be visible to other attendees
     */
    suspend fun setEventVisibility(eventId: String, isVisible: Boolean): Boolean

    /**
     * Set community visibility for the current user.
     * When true, user becomes visible to other community members.
     *
     * @param communityId The community ID
     * @param isVisible Whether the user wants to be visible to other community members
     */
    suspend fun setCommunityVisibility(communityId: String, isVisible: Boolean): Boolean

    /**
     * Update a specific profile field for an event person.
     *
     * @param eventPersonId The event person ID
     * @param profileFieldUpdate The field update to apply
     */
    suspend fun updateProfileField(eventPersonId: String, profileFieldUpdate: FieldUpdate)

    /**
     * Remove a profile field from an event person.
     *
     * @param eventPersonId The event person ID
     * @param field The profile field to remove
     */
    suspend fun removeProfileField(eventPersonId: String, field: ProfileField)

    /**
     * Get settings for an event person
     */
    suspend fun getEventSettings(eventId: String): SelfEventPersonIdsData

    /**
     * Delete the event person
     */
    suspend fun deleteEventPerson(id: String)

    /**
     * Get event person details
     */
    suspend fun getEventPerson(eventPersonId: String, eventId: String): EventPersonDetails

    /**
     * Observe a person's state in reactive way
     * @param personId The profile ID to observe
     * @param eventId The event ID for context
     * @return A Flow that emits PersonState updates whenever the person's state changes
     */
    fun observePerson(personId: String, eventId: String): Flow<PersonState>

    /**
     * Fetch paginated people view content, filtered by search query and filters, sorted,
     * and optionally including the current person in results.
     */
    fun getContent(
        contentContext: ContentContext,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<FilterData>?,
        includeSelf: Boolean,
        sort: PeopleSort?
    ): Flow<PeopleListDomainData>

    /**
     * Fetch a page of people for a view.
     */
    fun getViewPage(viewId: String, after: String?, first: Int): Flow<ConnectionPage<BasicPersonInfo>>
}
