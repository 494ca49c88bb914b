/*
 * Base of the app's row holders: bind keeps the item, so click listeners set once can read
 * currentItem() when the row is tapped.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring
import dates.EventDateFormatter

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    private var item: T? = null

    open fun bind(item: T, coloring: AppColoring) {
        this.item = item
    }

    /** The item last bound; a holder is never clicked before its first bind. */
    fun currentItem(): T = checkNotNull(item) { "No item bound" }

    /** An event date formatter in the locale of this row's context. */
    protected fun createDateFormatter(): EventDateFormatter =
        EventDateFormatter(itemView.context.resources.configuration.locales[0])
}
