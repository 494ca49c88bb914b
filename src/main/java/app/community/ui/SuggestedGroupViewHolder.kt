/*
 * Shows one GroupListItem as a titled row of event cards in a nested RecyclerView backed by
 * GroupCardsAdapter. init sets the adapter once, calls LinearSnapHelper().attachToRecyclerView on
 * the list and installs a CenterItemLayoutManager. bind then updates the title text, colour and
 * visibility, the see-more button, and the adapter's items and coloring.
 */
package app.community.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.community.model.EventGroupType
import community.R
import databinding.SuggestedGroupBinding
import items.GroupListItem
import recycler.BaseViewHolder
import coloring.AppColoring

class SuggestedGroupViewHolder private constructor(
    private val binding: SuggestedGroupBinding,
    private val callbacks: GroupTypeCallback
) : BaseViewHolder<GroupListItem>(binding.root) {

    private val adapter = GroupCardsAdapter(callbacks)

    val recyclerView = binding.recyclerView

    init {
        binding.recyclerView.adapter = adapter
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = CenterItemLayoutManager.create(context(), 0.9125F)
    }

    override fun bind(item: GroupListItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // See-more is shown only when hasMore is true. When tapped, it reports the item's type
        // through onGroupTypeClicked.
        binding.seeMoreButton.setVisibility(if (item.hasMore) View.VISIBLE else View.GONE)
        binding.groupTitle.setText(context().getString(item.type.getTitle(false)))
        // The title is hidden for UPCOMING and shown for every other type. SUGGESTED titles use a
        // colour resource of their own.
        binding.groupTitle.setVisibility(if (item.type === EventGroupType.UPCOMING) View.GONE else View.VISIBLE)

        val attr = if (item.type === EventGroupType.SUGGESTED) R.color.suggested_group_title else R.color.group_title
        val titleColor = ContextCompat.getColor(context(), attr)
        binding.groupTitle.setTextColor(titleColor)

        // The listener is replaced on every bind, so a recycled holder reports its current item's
        // type and not a previous one.
        binding.seeMoreButton.setOnClickListener { callbacks.onGroupTypeClicked(item.type) }

        adapter.setItems(item.events)
        adapter.setColoring(coloring)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: GroupTypeCallback): SuggestedGroupViewHolder {
            val binding = SuggestedGroupBinding.inflate(parent.layoutInflater(), parent, false)
            return SuggestedGroupViewHolder(binding, callbacks)
        }
    }
}
