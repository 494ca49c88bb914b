/*
 * A section header row: one text, in the coloring's primary colour.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring
import com.dravono.apps.android.R

/**
 * Holds the inflated item_list_header root, which create casts to a TextView.
 */
class HeaderViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(item: ListItemContract, coloring: AppColoring) {
        textView.text = item.text
        // The colour is set on every bind, so a recycled header takes the coloring passed in now.
        textView.setTextColor(coloring.primaryColor)
    }

    companion object {
        fun create(parent: ViewGroup): HeaderViewHolder = HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_header, parent, false) as TextView
        )
    }
}
