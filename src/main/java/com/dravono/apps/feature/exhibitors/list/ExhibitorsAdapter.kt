/*
 * Adapts a mixed list of headers, loading placeholders, exhibitor rows and a recommendations block
 * to a RecyclerView. The item's class and the grid flag pick the view type, and the view type
 * picks the holder. Binding then casts the item back to what that holder expects. Clicks and
 * bookmark toggles arrive from exhibitor holders as positions and leave through AdapterCallbacks
 * as ids or contents.
 */
package com.dravono.apps.feature.exhibitors.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.ItemListener
import viewholder.LoadingViewHolder
import viewholder.ViewHolderFactory
import adapter.BaseListAdapter
import adapter.HeaderViewHolder
import exhibitorui.ExhibitorViewHolder

internal class ExhibitorsAdapter(private val callbacks: AdapterCallbacks) :
    BaseListAdapter<ListItem, RecyclerView.ViewHolder>(),
    ItemListener,
    ExhibitorViewHolder.ExhibitorViewHolderCallbacks {

    /**
     * Changed only through setGridMode, which rebinds everything because the existing holders were
     * built for the other layout.
     */
    private var gridMode: Boolean = false
    /**
     * Exact item classes that stay selectable in grid mode; in list mode every item is selectable.
     */
    private val selectableTypes = listOf(Header::class.java, RecommendedExhibitors::class.java)

    // Contents are always treated as changed, so every item gets rebound
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Exhibitor rows match by id, and any two recommendations blocks match each other, so a
        // new carousel counts as a change to the old one. All other pairs use the base rule.
        return when {
            oldItem is ExhibitorContent && newItem is ExhibitorContent -> {
                oldItem.exhibitor.id == newItem.exhibitor.id
            }

            oldItem is RecommendedExhibitors && newItem is RecommendedExhibitors -> {
                return true
            }

            else -> {
                super.areItemsTheSame(oldItem, newItem)
            }
        }
    }

    fun setGridMode(gridMode: Boolean) {
        // Skips a needless full refresh when the mode is unchanged.
        if (this.gridMode == gridMode) return
        this.gridMode = gridMode
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Header -> VIEW_TYPE_HEADER
            is LoadingItem -> if (gridMode) VIEW_TYPE_LOADING_GRID else VIEW_TYPE_LOADING
            is ExhibitorContent -> if (gridMode) VIEW_TYPE_EXHIBITOR_GRID else VIEW_TYPE_EXHIBITOR
            is RecommendedExhibitors -> VIEW_TYPE_RECOMMENDED_EXHIBITORS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            // The layout is fixed when the holder is created, using the grid flag in the view type.
            VIEW_TYPE_EXHIBITOR, VIEW_TYPE_EXHIBITOR_GRID -> if (viewType == VIEW_TYPE_EXHIBITOR_GRID) {
                ExhibitorViewHolder.createGrid(parent, this)
            } else {
                ExhibitorViewHolder.createList(parent, this)
            }

            VIEW_TYPE_LOADING, VIEW_TYPE_LOADING_GRID -> ViewHolderFactory.create(viewType == VIEW_TYPE_LOADING_GRID, parent)
            VIEW_TYPE_RECOMMENDED_EXHIBITORS -> RecommendedExhibitorsViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having given this position the holder's view type.
        when (holder) {
            is ExhibitorViewHolder -> holder.bind(
                (items[position] as ExhibitorContent).exhibitor,
                coloring,
            )

            is HeaderViewHolder -> holder.bind(items[position] as Header, coloring)
            is LoadingViewHolder -> holder.bind()
            is RecommendedExhibitorsViewHolder -> holder.bind(items[position] as RecommendedExhibitors, coloring)
        }
    }

    override fun onItemClicked(position: Int) {
        val exhibitorContent = items[position] as? ExhibitorContent ?: return
        callbacks.onExhibitorClicked(exhibitorContent.exhibitor.id)
    }

    override fun isItemSelectable(position: Int): Boolean {
        return !gridMode || selectableTypes.contains(items[position]::class.java)
    }

    override fun onBookmarkChanged(position: Int, isBookmarked: Boolean) {
        // Out-of-range positions and non-exhibitor rows are ignored; for example, a toggle
        // reported on a header does nothing.
        if (!isValidPosition(position)) return

        val content = items[position] as? ExhibitorContent ?: return
        callbacks.onExhibitorBookmarked(content)
    }

    internal interface AdapterCallbacks : RecommendedExhibitorsViewHolder.Callbacks {
        fun onExhibitorBookmarked(exhibitorContent: ExhibitorContent)
        fun onExhibitorClicked(exhibitorId: String)
    }

    private companion object {
        private const val VIEW_TYPE_LOADING = 0
        internal const val VIEW_TYPE_EXHIBITOR = 1
        internal const val VIEW_TYPE_RECOMMENDED_EXHIBITORS = 2
        private const val VIEW_TYPE_LOADING_GRID = 3
        private const val VIEW_TYPE_EXHIBITOR_GRID = 4
        private const val VIEW_TYPE_HEADER = Int.MAX_VALUE
    }
}
