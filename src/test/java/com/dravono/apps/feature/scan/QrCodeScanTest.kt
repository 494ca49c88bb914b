/*
 * Tests the badge scan two ways against a CoreGraphqlServer. First, through QrCodeScanFragment
 * inside MainActivity's navigation, by calling onBarcodeScanned as the camera analyzer would.
 * Second, directly on QrCodeScanViewModel instances from the component's factory, recording every
 * ScanEffect through observeForever on eventFlow. The screen tests poll the main looper until the
 * profile sheet, the error destination or a started activity appears. effects is shared by every
 * view model built in a test, so it is cleared before a second one is made.
 */
package com.dravono.apps.feature.scan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import scaninfo.ScanInfoView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.core.data.repository.ContactListRepositoryImpl
import com.dravono.apps.feature.scan.dialog.ScanError
import com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel
import com.dravono.apps.feature.scan.qrcode.ScanEffect
import com.dravono.apps.stubs.CoreGraphqlServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/**
 * The badge scan through the app's graph and the stand-in server: the scan screen in
 * the main screen's navigation, a code passed as its camera analyzer's callback passes it; the
 * error rules on the scan view model the graph builds.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Receives effects from every view model built by scanner(); the observers stay attached for
     * the rest of the test.
     */
    private val effects = mutableListOf<ScanEffect>()

    @Before
    fun start() {
        // Set before any activity is built, so every request in the test goes to this server.
        ApplicationProvider.getApplicationContext<App>().component.coreApiUrl = server.url()
        // the scan screen's activity is in front: the app is ready to send scans
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    @After
    fun stop() {
        server.close()
    }

    /**
     * Gets a view model from the component's factory, initializes it before any scan and starts
     * recording its effects.
     */
    private fun scanner(canQuickScan: Boolean): QrCodeScanViewModel =
        app.component.qrCodeScanViewModelFactory.create(canQuickScan).apply {
            initialize()
            // observeForever needs no lifecycle owner, so effects arrive without any screen.
            eventFlow.observeForever { effects += it }
        }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aBadgeScannedShowsItsPersonsProfileSheetAndBecomesAContact() {
        app.component.sessionManager.token = "session-1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // can_quick_scan is passed as false here; the other screen test leaves it out of the
        // bundle.
        activity.navController.navigate(
            R.id.scanFragment,
            bundleOf("event_name" to "Spring Expo", "event_id" to "ev-1", "can_quick_scan" to false),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(CoreUiR.id.nav_host_fragment)!!
        // The cast fails the test if the current destination is not the scan fragment.
        val screen = host.childFragmentManager.primaryNavigationFragment as QrCodeScanFragment

        // what the camera's analyzer reports for a badge's code
        screen.onBarcodeScanned("DRV-BADGE-5501")
        // findSheet searches the whole view tree, so the sheet is found wherever it is attached.
        awaitUntil { screen.view!!.findSheet() != null }

        val sheet = screen.view!!.findSheet()!!
        // Only the sheet's direct TextView children are read; texts nested deeper are not seen.
        val texts = (0 until sheet.childCount).mapNotNull { (sheet.getChildAt(it) as? TextView)?.text?.toString() }
        assertTrue(texts.toString(), "Lena Okafor" in texts)
        assertTrue(texts.toString(), "Engineer, Brightline" in texts)
        // the main action of the user's team at ev-1 (it has an accepted member)
        assertTrue(texts.toString(), "Qualify" in texts)
        // The contact is confirmed on the server through the event's contacts, not through the
        // screen.
        val contacts = runBlocking {
            ContactListRepositoryImpl(app.component.coreApolloClient, Dispatchers.IO).getEventContacts("ev-1").first()
        }
        assertTrue(contacts.toString(), contacts.any { it.firstName == "Lena" && it.lastName == "Okafor" })
    }

    @Test
    fun anUnknownCodeScannedOpensItsErrorScreenWhichLeadsToSupportAndBackToScanning() {
        app.component.sessionManager.token = "session-1"
        // A first MainActivity is launched with the component's event intent for ev-1 ahead of the
        // activity driven below; no reference to it is kept.
        Robolectric.buildActivity(MainActivity::class.java, app.component.coreUINavigator.eventIntent(app, "ev-1")).setup()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.scanFragment, bundleOf("event_name" to "Spring Expo", "event_id" to "ev-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(CoreUiR.id.nav_host_fragment)!!
        (host.childFragmentManager.primaryNavigationFragment as QrCodeScanFragment).onBarcodeScanned("NO-SUCH-BADGE")
        // The unknown code must move navigation to the error destination.
        awaitUntil { activity.navController.currentDestination?.id == R.id.scanErrorFragment }

        val errorScreen = host.childFragmentManager.primaryNavigationFragment!!.view!!
        val texts = errorScreen.texts()
        assertTrue(texts.toString(), "Code not found" in texts)
        assertTrue(texts.toString(), "This code belongs to no badge of this event." in texts)

        errorScreen.findViewById<View>(R.id.contactSupportButton).performClick()
        // The support button starts an activity rather than navigating, so the wait watches the
        // next started intent.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent, whereas peekNextStartedActivity above left it
        // in place.
        val support = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, support.component?.className)
        // The support URL carries the event, the topic and the error type CODE_NOT_FOUND as query
        // parameters.
        assertEquals(
            "http://127.0.0.1:4100/support?eventId=ev-1&topic=scan&type=CODE_NOT_FOUND",
            support.getStringExtra(WebViewActivity.EXTRA_URL),
        )

        errorScreen.findViewById<View>(R.id.actionButton).performClick()
        // Idling completes the navigation back to the scan destination before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.scanFragment, activity.navController.currentDestination?.id)
    }

    /**
     * Depth-first in child order. Unlike the helper in MapScreenTest, this one also reads hidden
     * views and EditTexts.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the first ScanInfoView found depth-first, or null when the tree has none.
     */
    private fun View.findSheet(): ScanInfoView? = when (this) {
        is ScanInfoView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findSheet() }
        else -> null
    }

    @Test
    fun anUnknownCodeGoesToItsErrorScreenAndARepeatWithinTheLimitIsSilent() {
        val scanner = scanner(canQuickScan = false)
        // Without quick scan, an unknown code yields exactly one navigation effect to the error
        // screen and leaves no profile sheet in the state.
        scanner.onCodeScanned("NO-SUCH-BADGE", "ev-1")
        awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(ScanEffect.NavigationEffect.RedirectToError(ScanError.CODE_NOT_FOUND)), effects)
        assertNull(scanner.currentState.profileSheet)

        // quick scan: the same code twice within the rate limit gives one failure, then silence
        app.component.quickScanFlags.isQuickScanEnabled = true
        effects.clear()
        val quick = scanner(canQuickScan = true)
        quick.onCodeScanned("NO-SUCH-BADGE", "ev-1")
        quick.onCodeScanned("NO-SUCH-BADGE", "ev-1")
        awaitUntil { effects.isNotEmpty() }
        // After the first effect, about 200 ms more of looper turns give any second effect time to
        // arrive. The one-item assertion then shows the repeat was dropped.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf(ScanEffect.ScanResult.ScanFailure(ScanError.CODE_NOT_FOUND)), effects)
    }
}
