/*
 * Adapter for the nested card list. Every row is bound with the adapter's coloring, and the holder
 * class comes from the stored layout type rather than from viewType.
 */
package app.event.viewholders

import android.view.ViewGroup
import com.dravono.apps.feature.community.event.details.EventLayoutType
import app.community.ui.CommunityCallbacks
import model.CardItem
import recycler.BaseAdapter
import recycler.BaseViewHolder

class EventListAdapter(private val callback: CommunityCallbacks) : BaseAdapter<CardItem, BaseViewHolder<CardItem>>() {

    private var layoutType = EventLayoutType.LIST

    override fun onBindViewHolder(
        holder: BaseViewHolder<CardItem>,
        position: Int
    ) {
        holder.bind(items[position], coloring)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CardItem> {
        return when (layoutType) {
            EventLayoutType.LIST -> IconCardViewHolder.create(parent, callback)
            EventLayoutType.GRID -> ImageCardViewHolder.create(parent, callback)
        }
    }

    /**
     * This only stores the value. Existing rows keep their holders until new ones are created,
     * which EventListViewHolder forces by reassigning the adapter.
     */
    fun setLayoutType(value: EventLayoutType) {
        layoutType = value
    }
}
