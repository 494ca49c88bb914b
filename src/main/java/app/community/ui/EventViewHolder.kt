/*
 * Binds one EventItem to a card with a banner, title, date range, virtual badge and a tinted
 * action button. Click listeners are set once in init and read currentItem() at click time, so a
 * recycled holder needs no new listeners. The action button simply forwards to the whole row's
 * click.
 */
package app.community.ui

import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import community.R
import databinding.EventBinding
import dates.EventDateFormatter
import images.loadImage
import items.EventItem
import recycler.BaseViewHolder
import coloring.AppColoring

class EventViewHolder private constructor(
    private val binding: EventBinding,
    callbacks: EventClickCallback
) : BaseViewHolder<EventItem>(binding.root) {

    private val dateFormatter: EventDateFormatter

    init {
        // Built once per holder and reused for every item the holder binds.
        dateFormatter = createDateFormatter()

        itemView.setOnClickListener { callbacks.onEventClicked(currentItem()) }
        binding.actionButton.setOnClickListener { itemView.performClick() }
    }

    override fun bind(item: EventItem, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.bannerImage.loadImage(item.bannerUrl, R.drawable.event_placeholder)

        // The separator shows on every row except the first: position 0 hides it and position 2
        // shows it. A position of -1, meaning no adapter position, also hides it.
        binding.separatorView.setVisibility(if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE)

        binding.titleText.setText(item.name)
        binding.dateText.setText(dateFormatter.format(item.startDate, item.endDate))

        // The badge is visible only when the event type is VIRTUAL.
        binding.virtualBadgeText.setVisibility(if (item.type === EventType.VIRTUAL) View.VISIBLE else View.GONE)

        binding.actionButton.setBackgroundTintList(coloring.primaryColor.toColorStateList())
        binding.titleText.setTextColor(coloring.titleColor)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EventClickCallback): EventViewHolder {
            val binding = EventBinding.inflate(parent.layoutInflater(), parent, false)
            return EventViewHolder(binding, callbacks)
        }
    }
}
