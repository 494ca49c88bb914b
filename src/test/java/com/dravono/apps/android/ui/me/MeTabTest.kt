/*
 * Checks the Me tab as the main screen shows it: the signed-in person's name, title and profile
 * completeness, and a logout that goes through a confirmation dialog. The tests read Compose
 * semantics rather than views. nodes gathers nodes from every Compose root under a view,
 * awaitTexts polls their texts against the main looper, and click and scrollToEnd invoke semantics
 * actions. Each test gets its own server, which signIn points the graph at with a token and stop
 * closes.
 */
package com.dravono.apps.android.ui.me

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Me tab, the main screen's start destination, through the app's graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun signIn() {
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun showsTheSignedInPersonAndHowCompleteTheirProfileIs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The name appearing is the signal that the profile answer arrived. The asserts pass the
        // collected texts as their message, so a failure shows what was on screen.
        val texts = awaitTexts(activity.window.decorView) { "Nora Lindqvist" in it }

        assertTrue(texts.toString(), "Nora Lindqvist" in texts)
        assertTrue(texts.toString(), "Head of Purchasing" in texts)
        // job title filled, organization blank: 1 of 2 editable fields
        assertTrue(texts.toString(), "Profile 50% complete" in texts)
    }

    @Test
    fun confirmedLogoutEndsTheSessionAndOpensTheWelcomeScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTexts(activity.window.decorView) { "Nora Lindqvist" in it }

        // The Log out row sits near the end of the list, so the list must be scrolled before the
        // row can be found.
        scrollToEnd(activity.window.decorView)
        click(activity.window.decorView, "Log out")
        // The first tap only opens the confirmation. The dialog has its own window, so its texts
        // are read from that window's decor view.
        val dialog = ShadowDialog.getLatestDialog()
        awaitTexts(dialog.window!!.decorView) { "Log out?" in it }
        // The confirm button has the same label, but this search covers only the dialog's window,
        // so the list row is not tapped again.
        click(dialog.window!!.decorView, "Log out")
        idle()

        // Confirming must clear the token as well as start the welcome screen.
        assertNull(app.component.sessionManager.token)
        assertEquals(
            "com.dravono.apps.feature.login.welcome.WelcomeActivity",
            shadowOf(activity).nextStartedActivity.component?.className,
        )
    }

    /**
     * Advances the main looper by 50 ms of fake time and runs whatever is due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds for the texts on screen, or 10 s pass; returns the texts. */
    private fun awaitTexts(root: View, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            idle()
            // On timeout the last collected texts are returned, not an empty list.
            texts = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    /** Taps the clickable node whose merged texts include [text]. */
    private fun click(root: View, text: String) {
        val node = nodes(root, merged = true).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Scrolls the Me list to its end, so its last rows are composed. */
    private fun scrollToEnd(root: View) {
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        idle()
    }

    /**
     * Walks the view tree for Compose roots, then flattens each root's semantics tree with the
     * parent first. merged selects the merged tree, where a clickable node also carries its
     * children's texts.
     */
    private fun nodes(root: View, merged: Boolean = false): List<SemanticsNode> {
        val owners = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) owners += view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(root)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return owners.flatMap {
            all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }
}
