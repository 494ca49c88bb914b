/*
 * A row holder bound to one item and the current coloring.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring

abstract class BaseItemViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /** The item bound last; null before the first bind. */
    var item: T? = null
        private set

    open fun bind(item: T, coloring: AppColoring) {
        this.item = item
    }
}
