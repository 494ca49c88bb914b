package com.dravono.apps.feature.scan

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.di.AppComponent
import com.dravono.apps.core.data.repository.ContactListRepositoryImpl
import com.dravono.apps.feature.scan.dialog.ScanError
import com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel
import com.dravono.apps.feature.scan.qrcode.ScanAction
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
 * The badge scan (issue 15): codes go to the scan view model the app's graph builds, as the scan
 * screen's analyzer callback passes them, and on to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val effects = mutableListOf<ScanEffect>()

    @Before
    fun start() {
        AppComponent.coreApiUrlOverride = server.url()
        // the scan screen's activity is in front: the app is ready to send scans
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    @After
    fun stop() {
        AppComponent.coreApiUrlOverride = null
        server.close()
    }

    private fun scanner(canQuickScan: Boolean): QrCodeScanViewModel =
        app.component.qrCodeScanViewModelFactory.create(canQuickScan).apply {
            initialize()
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
        val scanner = scanner(canQuickScan = false)

        scanner.onCodeScanned("DRV-BADGE-5501", "ev-1")
        awaitUntil { scanner.currentState.profileSheet != null }

        val sheet = scanner.currentState.profileSheet!!
        assertEquals("Lena Okafor", sheet.simplePersonData.name)
        assertEquals("Engineer, Brightline", sheet.simplePersonData.subtitle)
        assertEquals("Qualify", sheet.title)
        // the user's team at ev-1 has an accepted member
        assertEquals(ScanAction.ScanActionWithFlag(isPreviousInvitation = true), sheet.mainAction)
        assertEquals(false, scanner.currentState.isLoading)
        val contacts = runBlocking {
            ContactListRepositoryImpl(app.component.coreApolloClient, Dispatchers.IO).getEventContacts("ev-1").first()
        }
        assertTrue(contacts.toString(), contacts.any { it.firstName == "Lena" && it.lastName == "Okafor" })
    }

    @Test
    fun anUnknownCodeGoesToItsErrorScreenAndARepeatWithinTheLimitIsSilent() {
        val scanner = scanner(canQuickScan = false)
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
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf(ScanEffect.ScanResult.ScanFailure(ScanError.CODE_NOT_FOUND)), effects)
    }
}
