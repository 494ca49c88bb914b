/*
 * Runs the card scan crop screen inside MainActivity against a CoreGraphqlServer, with native
 * graphics so bitmaps hold real pixels. cardPhoto draws each character from CardOcr's 5 x 7 glyph
 * rows as 3 px squares and saves a PNG to the cache directory. cropScreen navigates to the crop
 * destination with that path and returns the fragment's view. Each test then touches the image and
 * presses read, then polls until the screen leaves or a toast shows. Finally it checks the event's
 * bookmarks through a fresh ContactListRepositoryImpl.
 */
package com.dravono.apps.feature.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.repository.ContactListRepositoryImpl
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.stubs.CardOcr
import com.dravono.apps.stubs.CoreGraphqlServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The business card scan through the main screen's navigation, the app's graph and the
 * stand-in server: the card's photo cropped on the crop screen is read by the stand-in's OCR and
 * the contact made from it is stored and listed in the event's contacts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardScanTest {

    private val server = CoreGraphqlServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        // Runs before each test and ahead of any activity creation, so the screen's requests reach
        // this server with this session token.
        app.component.coreApiUrl = server.url()
        app.component.sessionManager.token = "session-1"
    }

    @After
    fun stop() {
        server.close()
    }

    /** A photo of a card printed in the stand-in OCR's typeface, 3 px a dot, a line every 40 px from y = 30. */
    private fun cardPhoto(vararg lines: String): String {
        // Leaves 30 px above the first line and a 40 px band per line; six lines give a 480 x 300
        // bitmap.
        val bitmap = Bitmap.createBitmap(480, 60 + lines.size * 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val canvas = Canvas(bitmap)
        val ink = Paint().apply { color = Color.BLACK }
        lines.forEachIndexed { line, text ->
            text.forEachIndexed { i, c ->
                val glyph = CardOcr.glyph(c) ?: return@forEachIndexed
                // Each glyph row is a 5-bit mask read from the left: col 0 tests bit 4, col 4
                // tests bit 0.
                for (row in 0 until 7) for (col in 0 until 5) if (glyph[row] shr (4 - col) and 1 == 1) {
                    // Characters sit 6 dots apart, 5 wide plus a gap; for example, the third
                    // character's col 2 starts at x = 20 + (12 + 2) * 3 = 62.
                    val x = 20f + (i * 6 + col) * 3
                    val y = 30f + line * 40 + row * 3
                    canvas.drawRect(x, y, x + 3, y + 3, ink)
                }
            }
        }
        return save(bitmap)
    }

    private fun save(bitmap: Bitmap) =
        File(app.cacheDir, "card.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path

    private fun cropScreen(photo: String): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.cardCropFragment, bundleOf("image_path" to photo, "event_id" to "ev-1"))
        // Idling runs the navigation's fragment transaction, so the destination's view exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(CoreUiR.id.nav_host_fragment)!!
        // The host's primary navigation fragment is the current destination; requireView throws if
        // that fragment has no view.
        return activity to host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /**
     * Returns silently after 10 s instead of throwing, so the assertions that follow report the
     * failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCroppedCardIsReadAndItsContactIsStoredAndListed() {
        val photo = cardPhoto("PRINTED BY QUICKCARDS", "AMARA NWOSU", "HEAD OF SALES", "NORTHWIND", "AMARA@NORTHWIND.EXAMPLE", "+49 30 1234567")
        val (activity, screen) = cropScreen(photo)

        // the user drags over the card's last five lines, leaving out the printer's line above them
        val image = screen.findViewById<ImageView>(R.id.cardImage)
        // The corners are in bitmap pixels. The drag starts at y 60, below the first line's dots
        // (rows 30 to 51), and ends at 260, past the sixth line's dots (230 to 251), which covers
        // exactly five lines. mapPoints carries the corners through the image matrix into view
        // coordinates, whatever the scaling.
        val corners = floatArrayOf(10f, 60f, 470f, 260f).also { image.imageMatrix.mapPoints(it) }
        // A down at one corner and an up at the opposite corner, 10 ms apart, make the drag.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0))
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, corners[2], corners[3], 0))
        screen.findViewById<View>(R.id.readCardButton).performClick()
        // Leaving the crop destination is the sign that the read succeeded.
        awaitUntil { activity.navController.currentDestination?.id != R.id.cardCropFragment }

        assertEquals("AMARA NWOSU added to your contacts", ShadowToast.getTextOfLatestToast())
        // A new repository over the app's Apollo client reads the bookmarks back from the server,
        // independent of any screen state.
        val contacts = runBlocking { ContactListRepositoryImpl(app.component.coreApolloClient, Dispatchers.IO).getEventBookmarks("ev-1").first() }
        // single fails on zero or several matches, so exactly one AMARA must have been stored.
        val contact = contacts.single { it.firstName == "AMARA" }
        assertEquals(listOf("NWOSU", "HEAD OF SALES", "NORTHWIND"), listOf(contact.lastName, contact.jobTitle, contact.organization))
    }

    @Test
    fun aCardInATypefaceTheReaderDoesNotKnowSavesNoContact() {
        val bitmap = Bitmap.createBitmap(480, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Drawn with the platform font at 32 px rather than CardOcr's dot glyphs.
        Canvas(bitmap).drawText("AMARA NWOSU", 20f, 60f, Paint().apply { color = Color.BLACK; textSize = 32f })
        val (activity, screen) = cropScreen(save(bitmap))
        // Taken before the read, so the comparison below catches any contact the failed read might
        // add.
        val before = runBlocking { ContactListRepositoryImpl(app.component.coreApolloClient, Dispatchers.IO).getEventBookmarks("ev-1").first() }

        // a tap on the photo without a drag leaves the whole card to read
        val image = screen.findViewById<ImageView>(R.id.cardImage)
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50f, 50f, 0))
        screen.findViewById<View>(R.id.readCardButton).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("No name could be read on the card", ShadowToast.getTextOfLatestToast())
        // The screen stays on the crop destination and re-enables the read button for another try.
        assertEquals(R.id.cardCropFragment, activity.navController.currentDestination?.id)
        val after = runBlocking { ContactListRepositoryImpl(app.component.coreApolloClient, Dispatchers.IO).getEventBookmarks("ev-1").first() }
        assertEquals(before, after)
        assertTrue(screen.findViewById<View>(R.id.readCardButton).isEnabled)
    }
}
