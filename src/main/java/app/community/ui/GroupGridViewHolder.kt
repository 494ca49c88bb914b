/*
 * A row view holder that shows a list of CardItem as a two-column grid through its own
 * EventGroupAdapter. The grid layout manager, the 8 dp spacing decoration and the 8 dp padding are
 * set once in init, because holders are recycled. bind only swaps the adapter's items, so the
 * nested RecyclerView is reused from row to row.
 */
package app.community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import model.CardItem
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.GroupGridBinding
import recycler.BaseViewHolder
import recycler.SpacingDecoration
import coloring.AppColoring

class GroupGridViewHolder(
    binding: GroupGridBinding,
    callback: GroupViewCallback
) : BaseViewHolder<List<CardItem>>(binding.root) {

    /**
     * 8 dp converted to pixels for the device density, applied to all four sides.
     */
    private val padding = dpToPx(context(), 8f)

    private val decoration = SpacingDecoration(context(), 8f, 8f, 8f, 8f)

    private val adapter = EventGroupAdapter(callback)

    private val recyclerView = binding.recyclerView

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context(), 2)
        // It is added only here, because adding it in bind would stack another decoration on every
        // rebind.
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setPadding(padding, padding, padding, padding)
    }

    override fun bind(item: List<CardItem>, coloring: AppColoring) {
        super.bind(item, coloring)
        adapter.setItems(item)
    }

    companion object {
        fun create(parent: ViewGroup, callback: GroupViewCallback): GroupGridViewHolder {
            val binding = GroupGridBinding.inflate(parent.layoutInflater(), parent, false)
            return GroupGridViewHolder(binding, callback)
        }
    }
}
