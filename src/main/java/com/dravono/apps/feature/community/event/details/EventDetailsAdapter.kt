/*
 * The event page's rows: the header (EventListViewHolder: image, video and the event's views in
 * their layout), then the about section (SectionViewHolder).
 */
package com.dravono.apps.feature.community.event.details

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.CommunityCallbacks
import app.event.viewholders.EventListViewHolder
import app.event.viewholders.SectionViewHolder
import coloring.AppColoring

class EventDetailsAdapter(private val callbacks: CommunityCallbacks, private val coloring: AppColoring) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var state = EventDetailsState()

    private val rows get() = listOfNotNull(state.header, state.section)

    @SuppressLint("NotifyDataSetChanged")
    fun setState(value: EventDetailsState) {
        state = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] === state.header) HEADER else SECTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) EventListViewHolder.create(parent, callbacks) else SectionViewHolder.create(parent, callbacks)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventListViewHolder -> {
                holder.setLayoutType(state.layoutType)
                holder.bind(state.header!!, coloring)
            }
            is SectionViewHolder -> holder.bind(state.section!!, coloring)
        }
    }

    private companion object {
        const val HEADER = 1
        const val SECTION = 2
    }
}
