/*
 * ContactListRepository over the core GraphQL API: pages the contacts list (ContactsQuery for the
 * whole account, ContactsAtEventLevelQuery for one event) to its last page. Nodes that are event
 * people become EventContacts; saved contacts (bookmarks) become Contacts. No operation lists
 * contacts by community yet, so the community calls fail with UnsupportedOperationException.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.ContactsAtEventLevelQuery
import com.dravono.apps.android.coreapi.ContactsQuery
import com.dravono.apps.android.coreapi.RemoveEventBookmarksMutation
import com.dravono.apps.android.coreapi.fragment.Contacts
import com.dravono.apps.core.data.graphql.CoreApolloClient
import contacts.Contact
import events.EventContact
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * pageSize is the page length of every paged contacts query; hasAnyContacts asks for a single
 * contact instead.
 */
internal class ContactListRepositoryImpl(
    private val coreApolloClient: CoreApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val pageSize: Int = 50
) : ContactListRepository {

    /**
     * Each collection pages through all of the event's contacts before emitting once. Only
     * event-person nodes are kept; connection-contact nodes are dropped.
     */
    override fun getEventContacts(eventId: String): Flow<List<EventContact>> =
        eventNodes(eventId).map { nodes -> nodes.mapNotNull { it.onCore_EventPerson?.toEventContact() } }

    /**
     * The count is the size of the fully paged list, so it costs the same requests as
     * getEventContacts.
     */
    override fun getContactCount(eventId: String): Flow<Int> = getEventContacts(eventId).map { it.size }

    /**
     * Reads the same pages as getEventContacts but keeps the other node kind, the saved connection
     * contacts.
     */
    override fun getEventBookmarks(eventId: String): Flow<List<Contact>> =
        eventNodes(eventId).map { nodes -> nodes.mapNotNull { it.onCore_ConnectionContact?.toContact() } }

    override suspend fun removeEventBookmarks(eventId: String) {
        // The mutation's result is discarded; only a failure reaches the caller.
        withContext(ioDispatcher) { coreApolloClient.mutate(RemoveEventBookmarksMutation(eventId)) }
    }

    /**
     * first() collects the single emission, so the whole event list is paged before the answer is
     * known.
     */
    override suspend fun hasEventContacts(eventId: String): Boolean = getEventContacts(eventId).first().isNotEmpty()

    override fun getBookmarkedContacts(): Flow<List<Contact>> =
        allNodes { after -> coreApolloClient.query(ContactsQuery(after, pageSize)).contactList.contacts }
            .map { nodes -> nodes.mapNotNull { it.onCore_ConnectionContact?.toContact() } }

    override fun getAllEventBookmarks(eventId: String): Flow<List<Contact>> = getEventBookmarks(eventId)

    /**
     * Unlike the suspend community call, this fails only when the flow is collected.
     */
    override fun getCommunityBookmarks(communityId: String): Flow<List<Contact>> =
        flow { throw UnsupportedOperationException("No operation lists contacts by community") }

    override suspend fun hasAnyContacts(): Boolean = withContext(ioDispatcher) {
        // One contact is enough to answer, so the query asks for count 1 and does not page.
        coreApolloClient.query(ContactsQuery(count = 1)).contactList.contacts.nodes.isNotEmpty()
    }

    override suspend fun isCommunitySaved(communityId: String): Boolean =
        throw UnsupportedOperationException("No operation lists contacts by community")

    /**
     * True when at least one saved connection contact exists at the event, after paging all of
     * them.
     */
    override suspend fun isEventSaved(eventId: String): Boolean = getEventBookmarks(eventId).first().isNotEmpty()

    private fun eventNodes(eventId: String): Flow<List<Contacts.Node>> =
        allNodes { after -> coreApolloClient.query(ContactsAtEventLevelQuery(after, pageSize, eventId)).contactList.contacts }

    // Follows endCursor while the server says another page follows.
    private fun allNodes(page: suspend (Optional<String>) -> Contacts): Flow<List<Contacts.Node>> = flow {
        // Nodes from every page collect here and are emitted together once.
        val nodes = mutableListOf<Contacts.Node>()
        // The first request has no cursor.
        var after: Optional<String> = Optional.Absent
        do {
            val contacts = page(after)
            nodes += contacts.nodes
            val pageInfo = contacts.pageInfo.pageInfoBis
            // For example, a first page with hasNextPage true and endCursor "c1" sets after to
            // Present("c1") for the next request; a page with hasNextPage false ends the loop.
            after = Optional.presentIfNotNull(pageInfo.endCursor)
        } while (pageInfo.hasNextPage && after is Optional.Present)
        // A copy is emitted; if every page is empty the list is empty.
        emit(nodes.toList())
    }.flowOn(ioDispatcher)

    private fun Contacts.OnCore_ConnectionContact.toContact() = Contact(
        id = id,
        firstName = basicPersonInfo.personFirstName,
        lastName = basicPersonInfo.personLastName,
        jobTitle = basicPersonInfo.jobTitle,
        organization = basicPersonInfo.organization,
        photoUrl = basicPersonInfo.personPhotoUrl,
        createdAt = createdAt
    )

    /**
     * eventId is null when the node carries no event.
     */
    private fun Contacts.OnCore_EventPerson.toEventContact() = EventContact(
        id = basicEventPersonInfo.id,
        userId = basicEventPersonInfo.userId,
        firstName = basicEventPersonInfo.firstName,
        lastName = basicEventPersonInfo.lastName,
        jobTitle = basicEventPersonInfo.jobTitle,
        organization = basicEventPersonInfo.organization,
        photoUrl = basicEventPersonInfo.photoUrl,
        eventId = withEvent?.event?._id,
        connectedAt = connectionInfo?.connectedAt
    )
}
