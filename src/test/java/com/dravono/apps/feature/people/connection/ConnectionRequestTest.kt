/*
 * Exercises connection requests through the app's graph and the Apollo client against a
 * CoreGraphqlServer. The first test goes from PeopleListFragment to Ada's page in
 * PeopleCarouselActivity and sends a request with a message from ConnectionRequestActivity. It
 * then checks that her page shows the sent state and that the server, queried as viewer u-pv-1,
 * holds the request. The second accepts Chloe's open request and checks that reopening the screen
 * offers a new request instead. The third opens a person deep link in MainActivity and follows it
 * to Dev's page. Each started activity is taken from the shadow's recorded intent and built by
 * hand.
 */
package com.dravono.apps.feature.people.connection

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.repository.ConnectionsRepositoryImpl
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.list.list.PeopleListFragment
import com.dravono.apps.stubs.CoreGraphqlServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * People list → person page in the carousel → connection request, through the App's graph and the
 * real Apollo client to the stand-in server; the other side reads its requests as another viewer.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionRequestTest {

    private val server = CoreGraphqlServer.start(0)

    /**
     * Runs before any test builds an activity; only aPersonLinkOpensTheirPage also sets a session
     * token.
     */
    init {
        ApplicationProvider.getApplicationContext<App>().component.coreApiUrl = server.url()
    }

    @After
    fun stopServer() = server.close()

    /**
     * Runs due main-looper work and checks the condition every 20 ms of wall time for up to ten
     * seconds, then throws naming what was awaited.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Measures and lays out the view at exactly 1080×1920; a RecyclerView creates no row views
     * until it is laid out.
     */
    private fun <V : View> V.layOut(): V = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }


    @Test
    fun aRequestSentFromThePersonPageReachesTheOtherSidesRequests() {
        // the people list: a tap on Ada opens the carousel at her page
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FragmentActivity hosts the list, outside MainActivity's navigation; commitNow
        // attaches the fragment before its view is looked up.
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, PeopleListFragment.newInstance("ev-1")).commitNow()
        val rows = list.findViewById<RecyclerView>(R.id.people_list)
        // Six rows are expected from the server; layOut runs inside the condition, so rows for
        // newly arrived data are created each round.
        waitUntil("the people") { rows.layOut().childCount == 6 }
        // The row at index 1 is expected to be Ada's, as the carousel below waits for her name.
        rows.getChildAt(1).performClick()
        var carouselIntent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept the first time
        // it appears.
        waitUntil("the carousel") { shadowOf(list).nextStartedActivity?.also { carouselIntent = it } != null }
        assertEquals(PeopleCarouselActivity::class.java.name, carouselIntent!!.component?.className)

        val carouselController = Robolectric.buildActivity(PeopleCarouselActivity::class.java, carouselIntent).setup()
        val carousel = carouselController.get()
        // The decor view is laid out on each call so the current page's views exist; the ?. calls
        // give null until they do.
        val name = { carousel.window.decorView.layOut().findViewById<TextView>(R.id.person_name)?.text?.toString() }
        waitUntil("Ada's page") { name() == "Ada Moreau" }
        val connect = carousel.findViewById<Button>(R.id.person_connect)
        assertEquals(carousel.getString(R.string.person_connect), connect.text.toString())
        // The connect button starts ConnectionRequestActivity, which is read back below from the
        // carousel's shadow.
        connect.performClick()

        // the request screen: a message, then send
        val requestIntent: Intent = shadowOf(carousel).nextStartedActivity
        val request = Robolectric.buildActivity(ConnectionRequestActivity::class.java, requestIntent).setup().get()
        // Waits for send to be both visible and enabled before any input is made.
        waitUntil("the request form") { request.findViewById<View>(R.id.connection_request_send)?.let { it.visibility == View.VISIBLE && it.isEnabled } == true }
        assertEquals("Send Ada Moreau a connection request", request.findViewById<TextView>(R.id.connection_request_text).text.toString())
        request.findViewById<EditText>(R.id.connection_request_message).setText("Shall we meet at hall B?")
        request.findViewById<Button>(R.id.connection_request_send).performClick()
        // The request activity finishing is the sign that the send went through.
        waitUntil("the request sent") { request.isFinishing }

        // back on her page: the request shows as sent, no second one
        carouselController.pause().resume()
        waitUntil("the sent state") { carousel.findViewById<TextView>(R.id.person_status).text.toString() == carousel.getString(R.string.person_request_sent) }
        // The connect button is hidden, so a second request can't be sent from the page.
        assertEquals(View.GONE, carousel.findViewById<View>(R.id.person_connect).visibility)

        // Ada's side: the request is in her requests, from the user, with the message
        val adas = runBlocking { ConnectionsRepositoryImpl(CoreApolloClient(server.url() + "?viewer=u-pv-1")).getReceivedRequests() }
        // Exactly one request, from u-0 and with the typed message.
        assertEquals(listOf("u-0" to "Shall we meet at hall B?"), adas.map { it.senderUserId to it.message })
    }

    @Test
    fun anOpenRequestIsAcceptedOrDeclinedOnceOnly() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Chloe's open request to the user (seed): accept it
        val accept = Robolectric.buildActivity(ConnectionRequestActivity::class.java,
            ConnectionRequestActivity.createIntent(app, "ev-1", "u-pv-2", "Chloe Dubois")).setup().get()
        // The accept button is expected because Chloe has an open request to the user on the
        // server, and its text includes her message.
        waitUntil("Chloe's request") { accept.findViewById<View>(R.id.connection_request_accept)?.visibility == View.VISIBLE }
        assertTrue(accept.findViewById<TextView>(R.id.connection_request_text).text.contains("Nice to meet you at the fair."))
        accept.findViewById<Button>(R.id.connection_request_accept).performClick()
        waitUntil("the answer") { accept.isFinishing }
        // Read through the app's repository after the answer, so the server's state is checked
        // rather than the screen.
        val chloe = runBlocking { app.component.eventPersonRepository.getEventPerson("pv-2", "ev-1") }
        assertTrue(chloe.isConnected)
        // hasReceivedRequest is false, so the request is no longer open and can't be answered a
        // second time.
        assertEquals(false, chloe.hasReceivedRequest)

        // answered: the user has no open request of hers any more, so the screen offers to send one
        val again = Robolectric.buildActivity(ConnectionRequestActivity::class.java,
            ConnectionRequestActivity.createIntent(app, "ev-1", "u-pv-2", "Chloe Dubois")).setup().get()
        // The same screen now shows the send form instead of the answer buttons.
        waitUntil("the form") { again.findViewById<View>(R.id.connection_request_send)?.let { it.visibility == View.VISIBLE && it.isEnabled } == true }
        assertEquals(View.GONE, again.findViewById<View>(R.id.connection_request_decline).visibility)
    }

    @Test
    fun aPersonLinkOpensTheirPage() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Unlike the other tests here, this one sets a session token before MainActivity handles
        // the link.
        app.component.sessionManager.token = "session-1"
        // The link has the form <scheme>://events/ev-1/people/pv-3, with the scheme read from
        // resources.
        val link = android.net.Uri.parse(app.getString(R.string.deep_link_scheme) + "://events/ev-1/people/pv-3")
        val main = Robolectric.buildActivity(com.dravono.apps.android.ui.main.MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, link).setClass(app, com.dravono.apps.android.ui.main.MainActivity::class.java)).setup().get()
        // MainActivity passes the link on by starting the carousel; its intent is taken from the
        // shadow.
        val page = shadowOf(main).nextStartedActivity
        val carousel = Robolectric.buildActivity(PeopleCarouselActivity::class.java, page).setup().get()
        // On the server, pv-3's page must show the name Dev Patel.
        waitUntil("Dev's page") { carousel.window.decorView.layOut().findViewById<TextView>(R.id.person_name)?.text?.toString() == "Dev Patel" }
    }
}
