/*
 * A loading placeholder row, in the list or the grid layout.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind() {
        itemView.visibility = View.VISIBLE
    }
}
