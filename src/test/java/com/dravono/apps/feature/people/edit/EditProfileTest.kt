/*
 * Checks profile editing in EditProfileActivity, built from the intent that MainActivity's Me tab
 * starts when its "Profile 50% complete" Compose button is clicked. The activity is a field, so
 * each test starts with the screen already open. Edits go through the form's EditText, date picker
 * and spinner; save() clicks the Save button, and stored() reads the profile back through the
 * repository, so the tests wait until the server holds the new values. The second test checks that
 * a 50-character text is cut to 40 characters on screen and when stored.
 */
package com.dravono.apps.feature.people.edit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The edit-profile screen, opened from the Me tab's profile header, through the App's graph and the real Apollo client to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val server = CoreGraphqlServer.start(0)
    /**
     * apply runs before the activity field below, so the graph already points at the server with a
     * token when the screens are built; reordering these fields would break that.
     */
    private val app = ApplicationProvider.getApplicationContext<App>().apply {
        component.coreApiUrl = server.url()
        component.sessionManager.token = "session-1"
    }
    /**
     * Built once per test instance, during field initialization and after server and app.
     */
    private val activity = Robolectric.buildActivity(EditProfileActivity::class.java, openFromTheMeTab()).setup().get()

    /** The start (the Me tab) until the profile header's completion button is tapped: the intent it starts. */
    private fun openFromTheMeTab(): Intent {
        // MainActivity is first built with the event intent for ev-1; the second, plain
        // MainActivity is the one whose Me tab is searched.
        Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-1")).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Compose content is not a view tree, so semantics nodes are gathered from every
        // ViewRootForTest met while walking the views.
        fun nodes(view: View): List<SemanticsNode> =
            (if (view is ViewRootForTest) listOf(view.semanticsOwner.rootSemanticsNode).flatMap { all(it) } else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())
        // Takes the last node in traversal order whose text list contains the button's label.
        fun button() = nodes(main.window.decorView).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Profile 50% complete" } }
        waitFor { button() != null }
        // Invokes the node's click action directly instead of dispatching a touch.
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The started intent must carry event_id ev-1, the event the test works with.
        return shadowOf(main).nextStartedActivity.also { assertEquals("ev-1", it?.getStringExtra("event_id")) }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    @After
    fun stopServer() = server.close()

    /**
     * Depth-first search for views of a type, ignoring visibility; once a view matches, its
     * children are not searched.
     */
    private fun <T : View> views(type: Class<T>, root: View = activity.window.decorView): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(type, g.getChildAt(it)) } } ?: emptyList()

    /**
     * At most 200 rounds of 50 ms of looper time, then the test fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The third EditText in traversal order; the tests expect three, and this one's text is the
     * first stored field value.
     */
    private fun aboutMe() = views(EditText::class.java)[2]

    private fun save() {
        // Advances the looper 400 ms before clicking, so work delayed after the last edit runs
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        views(Button::class.java).single { it.text == "Save" }.performClick()
    }

    /**
     * Values of the stored profile's fields in order, compared below as text, date, choice.
     */
    private fun stored() = runBlocking { app.component.eventPersonRepository.getProfile("ev-1") }.fields.map { it.value }

    @Test
    fun editsATextADateAndAChoiceThenRemovesTheText() {
        waitFor { views(EditText::class.java).size == 3 }
        assertEquals("Sourcing organic produce", aboutMe().text.toString())
        aboutMe().setText("Dairy buyer")
        views(TextView::class.java).single { it.id == resources.R.id.date_text }.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 4, 4) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Position 2 is expected to hold "Bakery", as the stored check below shows.
        views(Spinner::class.java).single().setSelection(2)
        // Kept to tell when the form is rebuilt: a different EditText instance after saving means
        // the screen reloaded.
        val edited = aboutMe()
        save()
        waitFor { stored() == listOf("Dairy buyer", "2026-05-04", "Bakery") }
        // After the reload the date shows as 04/5/2026 and the spinner still shows Bakery.
        waitFor { aboutMe() !== edited && views(TextView::class.java).any { it.text == "04/5/2026" } && views(Spinner::class.java).single().selectedItem == "Bakery" }
        assertEquals("Dairy buyer", aboutMe().text.toString())

        // An emptied text is stored as null, not as an empty string.
        aboutMe().setText("")
        save()
        waitFor { stored() == listOf(null, "2026-05-04", "Bakery") }
    }

    @Test
    fun aTextPastItsLimitIsCutAtTheLimit() {
        waitFor { views(EditText::class.java).size == 3 }
        aboutMe().setText("x".repeat(50))
        // The field accepts at most 40 characters, so of the 50 typed only 40 stay.
        assertEquals(40, aboutMe().text.length)
        save()
        waitFor { stored()[0] == "x".repeat(40) }
    }
}
