/*
 * The event cards of one group row (list or suggested): each card reports its event, and the
 * group's see-more goes through the same GroupTypeCallback.
 */
package app.community.ui

import android.view.ViewGroup
import items.EventItem
import recycler.BaseAdapter

class GroupCardsAdapter(private val callbacks: GroupTypeCallback) : BaseAdapter<EventItem, EventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder.create(parent, callbacks)

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(items()[position], coloring())
    }
}
