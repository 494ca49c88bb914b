/*
 * Drives the exhibitor programme screen through MainActivity's nav host under Robolectric, against
 * a CoreGraphqlServer. start() gives the app's component the server's url and a session token,
 * navigates to exhibitor_program with the exhibitor, the event and a SCHEDULED programme format,
 * and returns the fragment. Tests poll with await, which fails after 10 s, read ProgramItem
 * entries from the view model, and find each row's bookmark button by its title text. A bookmark
 * is checked through the button's text, the time-conflict sheet looked up by SHEET_TAG, the
 * repository's schedule, and a freshly started screen.
 */
package com.dravono.apps.feature.exhibitors.program

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import program.ProgramItem

@RunWith(RobolectricTestRunner::class)
class ExhibitorProgramTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, closed in
     * stop().
     */
    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun pagesThroughTheSessionsAndStoresABookmark() {
        val fragment = start()
        val root = fragment.requireView()
        // The first page holds 30 sessions; waiting on the count keeps the title check off a list
        // that is still loading.
        await { sessions(fragment).size == 30 }
        assertEquals("Live demo at the keynote hour", sessions(fragment).first().sessionContext.session.title)

        // scrolled to its end, the list loads the second page after the first (the on-demand one is left out)
        val recycler = fragment.recyclerView()
        // The scroll is repeated each round because the last index moves as items arrive; 32 is
        // the 30 earlier sessions plus 2 from the second page.
        await {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            sessions(fragment).size == 32
        }
        // The second page's sessions end the list, after the first page's.
        assertEquals("Workshop 31", sessions(fragment).last().sessionContext.session.title)

        // Position 1 is scrolled to so that the row for "Workshop 1" is laid out and can be found.
        recycler.scrollToPosition(1)
        await { bookmarkButton(root, "Workshop 1") != null }
        // a tap opens the programme carousel at that session
        (bookmarkButton(root, "Workshop 1")!!.parent as View).performClick()
        // Robolectric records the started intent rather than starting the activity, so the
        // carousel is built from that intent to check which session it opened.
        val carousel = Robolectric.buildActivity(com.dravono.apps.feature.program.ProgramCarouselActivity::class.java,
            shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        assertEquals("Workshop 1", carousel.title)
        // This session overlaps nothing in the schedule, so no time-conflict sheet is added,
        // unlike in the second test.
        bookmarkButton(root, "Workshop 1")!!.performClick()
        await { bookmarkButton(root, "Workshop 1")?.text == "Bookmarked ✓" }
        assertNull(fragment.childFragmentManager.findFragmentByTag(SHEET_TAG))

        // stored on the server: the user's schedule has it, and a new list reads it back
        val schedule = runBlocking { app.component.myVisitsRepository.getSchedule("ev-1", null) }
        assertTrue(schedule.toString(), schedule.any { it.id == "es-1" })
        val again = start()
        // view is null until the new fragment has created its view; the safe call keeps the
        // predicate false instead of throwing.
        await { again.view?.let { bookmarkButton(it, "Workshop 1") }?.text == "Bookmarked ✓" }
    }

    @Test
    fun bookmarkingAnOverlappingSessionShowsTheConflicts() {
        val fragment = start()
        val root = fragment.requireView()
        await { bookmarkButton(root, "Live demo at the keynote hour") != null }
        bookmarkButton(root, "Live demo at the keynote hour")!!.performClick()

        await { fragment.childFragmentManager.findFragmentByTag(SHEET_TAG) != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag(SHEET_TAG) as TimeConflictBottomSheet
        // The title is awaited before the exact comparison, so that comparison only runs once the
        // sheet shows the conflict.
        await { "Opening keynote: the year in food trade" in texts(sheet.requireView()) }
        // Exactly the header and one title, in that order: one overlapping session is listed.
        assertEquals(
            listOf("This session overlaps others in your schedule:", "Opening keynote: the year in food trade"),
            texts(sheet.requireView()),
        )
    }

    /**
     * Keeps only the ProgramItem entries of the state, dropping any other item kind.
     */
    private fun sessions(fragment: ExhibitorProgramFragment) =
        fragment.viewModel().state().items.filterIsInstance<ProgramItem>()

    private fun start(): ExhibitorProgramFragment {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(
            R.id.exhibitor_program,
            bundleOf("exhibitorId" to "ex-1", "eventId" to "ev-1", "programFormat" to ProgramFormat.SCHEDULED),
        )
        idle()
        return navHost.childFragmentManager.primaryNavigationFragment as ExhibitorProgramFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Throws AssertionError after 10 s of wall time, so a condition that never holds fails the
     * test right here.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The bookmark button of the row whose title starts with [title]. */
    private fun bookmarkButton(view: View, title: String): Button? = when {
        // The title view itself is a TextView, not a row; null ends the search on that branch.
        view.id == R.id.program_title -> null
        // A group whose direct child is the title view, with text starting "$title ·", is the row,
        // and its program_bookmark view is returned; the " ·" keeps "Workshop 1" from matching a
        // row titled "Workshop 10 · …".
        view is ViewGroup && (0 until view.childCount).any {
            (view.getChildAt(it) as? TextView)?.let { t -> t.id == R.id.program_title && t.text.startsWith("$title ·") } == true
        } -> view.findViewById(R.id.program_bookmark)
        // Otherwise searches the children depth first and returns the first match.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { bookmarkButton(view.getChildAt(it), title) }
        else -> null
    }

    private companion object {
        /**
         * The tag under which the tests look up the TimeConflictBottomSheet in the fragment's
         * child fragment manager.
         */
        const val SHEET_TAG = "exhibitor_program_time_conflict_bottom_sheet"
    }
}
