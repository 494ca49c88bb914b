/*
 * Exercises ContactListRepositoryImpl through a real CoreApolloClient against a CoreGraphqlServer,
 * with pageSize 2 so each list takes several requests. One test reads an event's contacts and
 * bookmarks, removes the bookmarks, and reads again. The other checks that a GraphQL error from
 * the server surfaces as ApolloGraphQLException.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.exception.ApolloGraphQLException
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.stubs.CoreGraphqlServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The contacts list, paged through the real Apollo client to the in-process stand-in server and back. */
class ContactListRepositoryTest {

    private val server = CoreGraphqlServer.start(0)
    /**
     * pageSize = 2 forces paging, and Dispatchers.IO runs the client's work off the runBlocking
     * thread.
     */
    private val repository = ContactListRepositoryImpl(CoreApolloClient(server.url()), Dispatchers.IO, pageSize = 2)

    @After
    fun stopServer() = server.close()

    @Test
    fun pagesAnEventsContactsAndTheNextQuerySeesTheBookmarksRemoved() = runBlocking {
        // five nodes at ev-1 come in three pages of two
        val people = repository.getEventContacts("ev-1").first()
        // The ids follow the server's order across pages.
        assertEquals(listOf("ep-1", "ep-2", "ep-3"), people.map { it.id })
        assertEquals("2026-03-02T09:15:00Z", people.first().connectedAt)
        assertEquals(listOf("cc-1", "cc-2"), repository.getEventBookmarks("ev-1").first().map { it.id })

        // Removal goes through the server, so the reads after it see the server's new state.
        repository.removeEventBookmarks("ev-1")

        assertEquals(emptyList<String>(), repository.getEventBookmarks("ev-1").first().map { it.id })
        // The contact count stays 3 after the bookmarks are removed.
        assertEquals(3, repository.getContactCount("ev-1").first())
        // cc-3 remains as a bookmarked contact after ev-1's bookmarks are removed.
        assertEquals(listOf("cc-3"), repository.getBookmarkedContacts().first().map { it.id })
    }

    @Test
    fun anUnknownEventFailsWithTheServersGraphqlError() {
        // first() inside runBlocking rethrows the client's error, which assertThrows matches by
        // type.
        val error = assertThrows(ApolloGraphQLException::class.java) {
            runBlocking { repository.getEventContacts("ev-404").first() }
        }
        assertTrue(error.message, error.error.message.contains("Unknown event: ev-404"))
    }
}
