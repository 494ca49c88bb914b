/*
 * Drives the exhibitor products screen through the real activity and navigation graph under
 * Robolectric, against a CoreGraphqlServer. start() points the app's component at the server and a
 * session token, builds MainActivity, navigates its nav host to exhibitor_products with the event
 * and exhibitor ids, and returns the fragment shown. The test then polls the main looper through
 * awaitTexts until the visible texts match. It reads the product list from the fragment's view
 * model, scrolls to pull in the next page, and clicks a row to bookmark it. Because the component
 * is shared, a second start() sees the same server and token.
 */
package com.dravono.apps.feature.exhibitors.products

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.ProductListItem

@RunWith(RobolectricTestRunner::class)
class ExhibitorProductsTest {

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
    fun pagesKeepingEarlierPagesAndStoresABookmark() {
        val (activity, fragment) = start()
        val root = activity.window.decorView
        var texts = awaitTexts(root) { "Laser cutter LX-200" in it }
        assertFalse(texts.toString(), "Safety audit" in texts)
        // The first page holds 10 products, counted in the view model's state rather than in the
        // laid-out rows.
        assertEquals(10, products(fragment).size)

        // scrolled to its end, the list loads the second page after the first
        val recycler = fragment.recyclerView
        // The scroll sits inside the predicate so that each round aims at the current last index,
        // which moves as items arrive.
        awaitTexts(root) {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            "Safety audit" in it
        }
        // 14 is the 10 earlier products plus 4 from the second page; the unchanged first item
        // shows the page was appended, not swapped in.
        assertEquals(14, products(fragment).size)
        assertEquals("Laser cutter LX-200", products(fragment).first().name)

        // A RecyclerView holds rows only for laid-out positions, so the list goes back to the top
        // before the first product's row can be found and clicked.
        recycler.scrollToPosition(0)
        awaitTexts(root) { "Laser cutter LX-200" in it }
        clickText(root, "Laser cutter LX-200")
        awaitTexts(root) { "Laser cutter LX-200 · Bookmarked ✓" in it }

        // a new screen reads the bookmark back from the server
        val again = start().first.window.decorView
        texts = awaitTexts(again) { "Laser cutter LX-200 · Bookmarked ✓" in it }
        assertTrue(texts.toString(), "Laser cutter LX-200 · Bookmarked ✓" in texts)
    }

    /**
     * Keeps only the ProductListItem.Product entries of the state, dropping any other item kind,
     * and unwraps their product.
     */
    private fun products(fragment: ExhibitorProductsFragment) =
        fragment.viewModel.state().items.filterIsInstance<ProductListItem.Product>().map { it.product }

    private fun start(): Pair<MainActivity, ExhibitorProductsFragment> {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.exhibitor_products, bundleOf("eventId" to "ev-1", "exhibitorId" to "ex-1"))
        idle()
        // The primary navigation fragment is the current destination; the cast fails if navigation
        // did not land on this screen.
        return activity to navHost.childFragmentManager.primaryNavigationFragment as ExhibitorProductsFragment
    }

    /**
     * Advances the main looper's clock by 50 ms, running every task due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * A view that is not VISIBLE ends the walk, so texts under a hidden group never appear.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives up after 10 s of wall time without failing and returns the last snapshot, so a timeout
     * only fails a caller that asserts on the result.
     */
    private fun awaitTexts(root: View, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            idle()
            texts = texts(root)
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    /**
     * Matches the first TextView, depth first, whose text equals the given text exactly, visible
     * or not; the !! throws if there is none.
     */
    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        idle()
    }
}
