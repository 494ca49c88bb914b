/*
 * Shows one GroupListItem as a titled vertical list of event cards in a nested RecyclerView backed
 * by GroupCardsAdapter, with a LinearLayoutManager set once in init. Unlike
 * SuggestedGroupViewHolder, this holder never hides or recolours the title.
 */
package app.community.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.GroupListBinding
import items.GroupListItem
import recycler.BaseViewHolder
import coloring.AppColoring

class GroupListViewHolder private constructor(
    private val binding: GroupListBinding,
    private val callbacks: GroupTypeCallback
) : BaseViewHolder<GroupListItem>(binding.root) {

    private val adapter = GroupCardsAdapter(callbacks)

    val recyclerView = binding.recyclerView


    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context())
    }

    override fun bind(item: GroupListItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // GONE rather than INVISIBLE, so a group without more items leaves no empty space.
        binding.seeMoreButton.setVisibility(if (item.hasMore) View.VISIBLE else View.GONE)
        binding.groupTitle.setText(context().getString(item.type.getTitle(false)))
        // The listener is replaced on each bind, so a recycled holder reports its current item's
        // type when see-more is tapped.
        binding.seeMoreButton.setOnClickListener { callbacks.onGroupTypeClicked(item.type) }
        adapter.setItems(item.events)
        adapter.setColoring(coloring)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: GroupTypeCallback): GroupListViewHolder {
            val binding = GroupListBinding.inflate(parent.layoutInflater(), parent, false)
            return GroupListViewHolder(binding, callbacks)
        }
    }
}
