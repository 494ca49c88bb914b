/*
 * Binds a linked exhibitor's row (name, bookmark box) and reports its clicks and bookmark toggles
 * to the listener, the click with the whole list of loaded exhibitors and the clicked one's index.
 */
package exhibitorlist

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dravono.apps.android.R
import com.dravono.apps.feature.exhibitors.linked.ListPresenter

class LinkedExhibitorsPresenter(private val listener: Listener) : ListPresenter<ExhibitorListItem> {

    interface Listener {
        fun onExhibitorClicked(exhibitor: ExhibitorModel, allExhibitors: List<ExhibitorModel>, index: Int)
        fun onBookmarkToggled(exhibitor: ExhibitorModel, isBookmarked: Boolean)
    }

    override fun bind(view: View, item: ExhibitorListItem, items: List<ExhibitorListItem>) {
        if (item !is ExhibitorModel) return
        view.findViewById<TextView>(R.id.exhibitor_name).text = item.name
        view.findViewById<CheckBox>(R.id.exhibitor_bookmark).apply {
            setOnCheckedChangeListener(null)
            isChecked = item.isBookmarked
            setOnCheckedChangeListener { _, checked -> listener.onBookmarkToggled(item, checked) }
        }
        view.setOnClickListener {
            val exhibitors = items.filterIsInstance<ExhibitorModel>()
            listener.onExhibitorClicked(item, exhibitors, exhibitors.indexOf(item))
        }
    }
}
