/*
 * Tests the people list path of the app graph. The repository comes from App's component after its
 * API URL is set to this test's server, and every call goes through Apollo to that server. page
 * wraps getContent for event ev-1, varies only search, filters and sort, and casts the first
 * emission to EventPeopleListDomainData. The second half pages the view's online people two at a
 * time by cursor and reads the viewer's own ids from the event settings.
 */
package com.dravono.apps.core.data.repository

import androidx.test.core.app.ApplicationProvider
import app.people.EventPeopleListDomainData
import app.people.PeopleSort
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.dravono.apps.android.App
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.stubs.CoreGraphqlServer
import filter.FilterData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The people list's page, from the App's graph through the real Apollo client to the stand-in server: search, filters and sort are the server's. */
@RunWith(RobolectricTestRunner::class)
class EventPersonRepositoryTest {

    private val server = CoreGraphqlServer.start(0)
    /**
     * apply sets the URL before eventPersonRepository is read, so the repository comes from a
     * graph already pointing at this server.
     */
    private val repository = ApplicationProvider.getApplicationContext<App>().component
        .apply { coreApiUrl = server.url() }.eventPersonRepository
    private val event = ContentContext.Event("ev-1")

    @After
    fun stopServer() = server.close()

    /**
     * The cast throws ClassCastException if the first emission is any other content type.
     */
    private fun page(search: String? = null, filters: List<FilterData>? = null, sort: PeopleSort? = null) =
        runBlocking { repository.getContent(event, "ev-1", null, search, filters, false, sort).first() as EventPeopleListDomainData }

    @Test
    fun theServerSearchesFiltersSortsAndPagesAView() {
        val all = page()
        assertEquals(listOf("Ada", "Chloe", "Dev", "Erik", "Fatima"), all.people.items.map { it.firstName })
        assertEquals(5, all.people.pageInfo.totalCount)
        assertEquals("Spring Trade Fair", all.eventTitle)
        // Filters come back in the server's order, type before country.
        assertEquals(listOf("type", "country"), all.filters?.map { it.key })

        // A search for fjord matches only Erik.
        assertEquals(listOf("Erik"), page(search = "fjord").people.items.map { it.firstName })
        // The type filter EXHIBITOR leaves Chloe and Erik.
        assertEquals(listOf("Chloe", "Erik"), page(filters = listOf(FilterData("type", listOf("EXHIBITOR")))).people.items.map { it.firstName })
        // Search and filters combine: d with country France and type EXHIBITOR leaves only Chloe.
        assertEquals(listOf("Chloe"), page(search = "d", filters = listOf(FilterData("country", listOf("France")), FilterData("type", listOf("EXHIBITOR")))).people.items.map { it.firstName })
        // The CREATED_AT sort gives the five people in the reverse of the default order.
        assertEquals(listOf("Fatima", "Erik", "Dev", "Chloe", "Ada"), page(sort = PeopleSort.CREATED_AT).people.items.map { it.firstName })
        // A search with no match gives an empty item list, not an error.
        assertEquals(emptyList<String>(), page(search = "nobody").people.items)

        // the view's online people, two at a time; the viewer's own ids
        val online = runBlocking { repository.getViewPage("ev-1", null, 2).first() }
        assertEquals(listOf("Sam", "Ada"), online.items.map { it.firstName })
        assertEquals(3, online.pageInfo.totalCount)
        // The first page's endCursor fetches the one remaining person, and hasNextPage is then
        // false.
        val rest = runBlocking { repository.getViewPage("ev-1", online.pageInfo.endCursor, 2).first() }
        assertEquals(listOf("Dev"), rest.items.map { it.firstName })
        assertEquals(false, rest.pageInfo.hasNextPage)
        val own = runBlocking { repository.getEventSettings("ev-1") }
        assertEquals("ep-self" to "cp-self", own.eventPersonId to own.communityPersonId)
    }

    @Test
    fun anUnknownViewFailsWithTheServersError() {
        val error = assertThrows(ApolloGraphQLException::class.java) {
            // An unknown view id fails the getContent flow with the server's GraphQL error, which
            // first() rethrows.
            runBlocking { repository.getContent(event, "ev-404", null, null, null, false, null).first() }
        }
        assertTrue(error.message, error.error.message.contains("Unknown people view: ev-404"))
    }
}
