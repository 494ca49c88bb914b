/*
 * My bookmarks (opened from the Me tab): the exhibitors and the products the user bookmarked, each
 * under its heading, or a note that nothing is bookmarked yet.
 */
package com.dravono.apps.feature.myvisits.bookmarked

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R

class MyBookmarksActivity : MyBookmarksBaseActivity<MyBookmarksState, MyBookmarksViewModel>() {

    /**
     * Set in onCreate and refilled by each renderContent call.
     */
    private lateinit var rows: LinearLayout

    override fun createViewModel() = ViewModelProvider(this)[MyBookmarksViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.me_my_bookmarks)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(rows) })
    }

    override fun renderContent(state: MyBookmarksState) {
        // Cleared first so each new state replaces the previous rows instead of adding to them.
        rows.removeAllViews()
        // With no data yet, because the query is still running or has failed, the list stays
        // blank.
        val bookmarks = state.bookmarks ?: return
        // The single empty note is shown only when both lists are empty.
        if (bookmarks.exhibitors.isEmpty() && bookmarks.products.isEmpty()) {
            rows.addView(text(getString(R.string.my_bookmarks_empty)))
            return
        }
        // Each heading is added only when its list has entries, so a user with only bookmarked
        // products sees no exhibitors heading.
        if (bookmarks.exhibitors.isNotEmpty()) rows.addView(text(getString(R.string.my_bookmarks_exhibitors)))
        // Joins the non-null parts with " · ", so an exhibitor with no short description shows as
        // its name alone.
        bookmarks.exhibitors.forEach { rows.addView(text(listOfNotNull(it.name, it.shortDescription).joinToString(" · "))) }
        if (bookmarks.products.isNotEmpty()) rows.addView(text(getString(R.string.my_bookmarks_products)))
        bookmarks.products.forEach { rows.addView(text(listOfNotNull(it.name, it.exhibitorName).joinToString(" · "))) }
    }

    private fun text(value: String) = TextView(this).apply { text = value }
}
