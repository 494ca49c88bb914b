/*
 * A RecyclerView adapter over a list of items and the current coloring. Setting items diffs them
 * against the old ones with areItemsTheSame/areContentsTheSame; setting the coloring rebinds all.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()
        set(value) {
            val old = field
            field = value
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(o: Int, n: Int) = this@BaseListAdapter.areItemsTheSame(old[o], value[n])
                override fun areContentsTheSame(o: Int, n: Int) = this@BaseListAdapter.areContentsTheSame(old[o], value[n])
            }).dispatchUpdatesTo(this)
        }

    /** Set by the screen before the first items. */
    lateinit var coloring: AppColoring

    fun updateColoring(value: AppColoring) {
        coloring = value
        notifyDataSetChanged()
    }

    /** By default two items are the same when they are equal. */
    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    fun isValidPosition(position: Int): Boolean = position in items.indices

    override fun getItemCount(): Int = items.size
}
