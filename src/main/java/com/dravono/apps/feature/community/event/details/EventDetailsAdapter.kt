/*
 * The event page's rows: the header (EventListViewHolder: image, video and the event's views in
 * their layout), then the about section (SectionViewHolder); a line saying so when the event could not be loaded.
 */
package com.dravono.apps.feature.community.event.details

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.CommunityCallbacks
import app.event.viewholders.EventListViewHolder
import app.event.viewholders.SectionViewHolder
import coloring.AppColoring
import com.dravono.apps.android.R

/**
 * Turns the page state into at most three rows and rebinds all of them on each new state.
 */
class EventDetailsAdapter(private val callbacks: CommunityCallbacks, private val coloring: AppColoring) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var state = EventDetailsState()

    /**
     * Rebuilt on every read: a loaded page gives header and section, a failure before any load
     * gives the FAILED marker alone, and a failed reload keeps both rows and adds the marker as a
     * third.
     */
    private val rows get() = listOfNotNull(state.header, state.section, FAILED.takeIf { state.failed })

    @SuppressLint("NotifyDataSetChanged")
    fun setState(value: EventDetailsState) {
        state = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * The header row is matched by equality with state.header and the failure row by the boxed Int
     * marker; every other row is the section.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) { state.header -> HEADER; FAILED -> FAILED; else -> SECTION }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> EventListViewHolder.create(parent, callbacks)
            FAILED -> object : RecyclerView.ViewHolder(TextView(parent.context).apply { setText(R.string.event_details_failed) }) {}
            else -> SectionViewHolder.create(parent, callbacks)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventListViewHolder -> {
                holder.setLayoutType(state.layoutType)
                // The non-null assertions hold because a header or section row is listed only
                // while that field is set.
                holder.bind(state.header!!, coloring)
            }
            is SectionViewHolder -> holder.bind(state.section!!, coloring)
        }
    }

    private companion object {
        const val HEADER = 1
        const val SECTION = 2
        /**
         * Used both as a view type and as the row value that stands for the failure line in rows.
         */
        const val FAILED = 3
    }
}
