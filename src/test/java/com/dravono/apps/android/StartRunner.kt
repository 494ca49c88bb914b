package com.dravono.apps.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.stubs.CoreGraphqlServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the stand-in server, lets the manifest's App start
 * MainActivity as the launcher does, follows it to the screen it sends the user on to, and writes
 * what the screens show to target/start/ (screen.txt with their texts, screen.png of the last window). A signed-in start takes
 * -Dstart.session=TOKEN.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {

    @Test
    fun start() {
        CoreGraphqlServer.start(4000).use {
            val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
            System.getProperty("start.session")?.let { app.component.sessionManager.token = it }
            var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = mutableListOf<String>()
            collect(activity.window.decorView, texts)
            // The screen MainActivity sends the user on to (a logged-out start), as the system would open it.
            shadowOf(app).nextStartedActivity?.let { next ->
                texts += "-> ${next.component?.className}"
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                collect(activity.window.decorView, texts)
            }

            val out = File("target/start").apply { mkdirs() }
            val root = activity.window.decorView
            File(out, "screen.txt").writeText(texts.joinToString("\n"))
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println(File(out, "screen.txt").readText())
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let(texts::add)
        (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { collect(it, texts) }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { collect(group.getChildAt(it), texts) } }
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
        node.children.forEach { collect(it, texts) }
    }
}
