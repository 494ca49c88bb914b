/*
 * Puts SessionExpiredActivity into the access-denied mode, then checks the prompt it shows and
 * where the prompt's button leads. The main looper is idled after each step so that queued work
 * runs before the assertions.
 */
package app.registration

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravono.apps.android.App
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import com.dravono.apps.core.ui.base.EventMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The event-registration prompt every MvvmActivity shows, and its button handed on to the view model. */
@RunWith(RobolectricTestRunner::class)
class RegistrationDialogTest {

    @Test
    fun theModePromptShowsTitleMessageAndButtonAndItsActionGoesThroughTheViewModel() {
        val app = RuntimeEnvironment.getApplication() as App
        // The intent comes from the app's own navigator. setup() takes the activity through
        // create, start and resume.
        val activity = Robolectric.buildActivity(SessionExpiredActivity::class.java, app.component.coreUINavigator.sessionRevokedIntent(app))
            .setup().get()

        // onModeChanged is called directly, with ev-1 as the event id.
        activity.onModeChanged(EventMode.AccessDenied("ev-1"))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The texts are compared in English, so the test depends on the strings of the default
        // locale.
        assertEquals("Registration required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        assertEquals("You need to be registered to this event to see this content.", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The positive button is the only one checked. Its label must read Register.
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Register", button.text.toString())

        // AccessDenied: the view model's onAccessDenied answers with the access-denied prompt, the access-denied screen
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The click is expected to start an activity. It is read from the activity's shadow, and
        // its class must be the access-denied screen.
        assertEquals("com.dravono.apps.android.ui.main.AccessDeniedActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
