/*
 * Top-level adapter for the community group list that maps each GroupItem subtype to its own view
 * holder. getItemViewType, onCreateViewHolder and onBindViewHolder must agree. The code chosen for
 * an item decides which holder is created, and onBindViewHolder casts the holder back to that
 * class. Changing one mapping without the others causes a ClassCastException. A single Callbacks
 * object serves every holder that needs one.
 */
package app.community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.community.model.EventGroupType
import items.EmptyGroupItem
import items.GroupGridItem
import items.GroupHeaderItem
import items.GroupItem
import items.GroupListItem
import items.LoadingGroupItem
import recycler.BaseAdapter

class GroupsAdapter(private val callbacks: Callbacks) : BaseAdapter<GroupItem, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // This when is used as a value and has no else branch, so the branches must cover every
        // GroupItem subtype; a new subtype must be added here. A GroupListItem splits on its type:
        // SUGGESTED gives 2, any other type gives 1.
        return when (val item = items()[position]) {
            is GroupListItem -> if (item.type == EventGroupType.SUGGESTED) {
                VIEW_TYPE_SUGGESTED_GROUP
            } else {
                VIEW_TYPE_GROUP_LIST
            }

            is EmptyGroupItem -> VIEW_TYPE_EMPTY

            is LoadingGroupItem -> VIEW_TYPE_LOADING

            is GroupHeaderItem -> VIEW_TYPE_HEADER

            is GroupGridItem -> VIEW_TYPE_GRID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items()[position]) {
            is GroupListItem -> {
                // This repeats the SUGGESTED test from getItemViewType, so the cast matches the
                // holder created for that code.
                if (item.type == EventGroupType.SUGGESTED) {
                    (holder as SuggestedGroupViewHolder).bind(item, coloring())
                } else {
                    (holder as GroupListViewHolder).bind(item, coloring())
                }
            }

            is EmptyGroupItem -> {
                (holder as EmptyGroupViewHolder).bind()
            }

            is LoadingGroupItem -> {
                (holder as LoadingGroupViewHolder).bind()
            }

            is GroupHeaderItem -> {
                (holder as GroupHeaderViewHolder).bind(item, coloring())
            }

            is GroupGridItem -> {
                (holder as GroupGridViewHolder).bind(item.cards, coloring())
            }
        }
    }

    /**
     * Only codes returned by getItemViewType arrive here. Any code outside 1 to 6 throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SUGGESTED_GROUP -> SuggestedGroupViewHolder.create(parent, callbacks)

            VIEW_TYPE_GROUP_LIST -> GroupListViewHolder.create(parent, callbacks)

            VIEW_TYPE_EMPTY -> EmptyGroupViewHolder.create(parent)

            VIEW_TYPE_LOADING -> LoadingGroupViewHolder.create(parent, callbacks)

            VIEW_TYPE_HEADER -> GroupHeaderViewHolder.create(parent)

            VIEW_TYPE_GRID -> GroupGridViewHolder.create(parent, callbacks)

            else -> throw IllegalArgumentException("viewType not supported: $viewType")
        }
    }

    /**
     * Bundles every callback interface the child holders need, so one implementation serves all
     * row types.
     */
    interface Callbacks : EventClickCallback, LoadingGroupViewHolder.Callbacks, GroupTypeCallback,
        GroupViewCallback

    /**
     * The codes only need to be distinct; their numeric order has no meaning.
     */
    private companion object {
        private const val VIEW_TYPE_EMPTY = 3

        private const val VIEW_TYPE_LOADING = 4

        private const val VIEW_TYPE_HEADER = 5

        private const val VIEW_TYPE_GRID = 6

        private const val VIEW_TYPE_GROUP_LIST = 1

        private const val VIEW_TYPE_SUGGESTED_GROUP = 2
    }
}
