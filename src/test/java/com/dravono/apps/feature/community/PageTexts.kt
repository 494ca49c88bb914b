package com.dravono.apps.feature.community

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads and taps the texts of a screen made of one scrolling list, as a person scrolling it would. */
object PageTexts {

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds for the page's texts, or 10 s pass; returns them in the page's order. */
    fun await(root: View, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            idle()
            texts = recyclerViews(root).firstOrNull()?.let(::texts).orEmpty()
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    private fun texts(page: RecyclerView): List<String> {
        page.scrollToPosition(0)
        idle()
        val seen = LinkedHashSet<String>()
        do {
            textViews(page).forEach { seen += it.text.toString() }
            val before = page.computeVerticalScrollOffset()
            page.scrollBy(0, page.height / 2)
            idle()
        } while (page.computeVerticalScrollOffset() != before)
        return seen.toList()
    }

    /** The text view showing [text], scrolled into sight. */
    fun textView(root: View, text: String): TextView {
        val page = recyclerViews(root).first()
        page.scrollToPosition(0)
        idle()
        repeat(50) {
            textViews(page).firstOrNull { it.text.toString() == text }?.let { return it }
            page.scrollBy(0, page.height / 2)
            idle()
        }
        throw AssertionError("No text view shows \"$text\"")
    }

    private fun recyclerViews(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
