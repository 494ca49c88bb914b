/*
 * An exhibitor row, in the list or the grid layout: logo, name and description through
 * ListItemBinder, and a bookmark toggle whose changes go to the callbacks with the row's position.
 * A tap on the row goes to the ItemListener, when the row is selectable.
 */
package exhibitorui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemViews
import app.ui.binding2.ListItemBinder
import coloring.AppColoring
import com.dravono.apps.android.R
import listener.ItemListener

/**
 * Only createGrid and createList build a holder, and each one picks the layout. Both layouts must
 * contain every view id looked up below.
 */
class ExhibitorViewHolder private constructor(
    view: View,
    private val callbacks: ExhibitorViewHolderCallbacks,
) : RecyclerView.ViewHolder(view) {

    /**
     * The same object may also implement ItemListener to receive row taps.
     */
    interface ExhibitorViewHolderCallbacks {
        fun onBookmarkChanged(position: Int, isBookmarked: Boolean)
    }

    /**
     * The binder and its views are looked up once per holder, then reused on every bind.
     */
    private val binder = ListItemBinder(
        ItemViews(
            typeText = view.findViewById<TextView>(R.id.exhibitor_type),
            boothText = view.findViewById<TextView>(R.id.exhibitor_booth),
            logoImage = view.findViewById<ImageView>(R.id.exhibitor_logo),
            nameText = view.findViewById<TextView>(R.id.exhibitor_name),
        )
    )
    private val bookmark: CheckBox = view.findViewById(R.id.exhibitor_bookmark)

    /**
     * The listeners are set once and read the position at click time, because a holder is reused
     * for different rows. While the adapter is updating, or after the item is removed, the
     * position is NO_POSITION and the click is dropped.
     */
    init {
        // This is a click listener, not a checked-change listener. Setting isChecked in bind
        // therefore never reports a change. isChecked is read after the click has toggled it.
        bookmark.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) callbacks.onBookmarkChanged(position, bookmark.isChecked)
        }
        view.setOnClickListener {
            val position = bindingAdapterPosition
            // A row tap reaches the callbacks only if they also implement ItemListener and
            // isItemSelectable returns true. Otherwise the tap is ignored.
            val listener = callbacks as? ItemListener
            if (position != RecyclerView.NO_POSITION && listener?.isItemSelectable(position) == true) {
                listener.onItemClicked(position)
            }
        }
    }

    fun bind(model: ExhibitorModel, coloring: AppColoring) {
        binder.bind(model.name, model.description, null, model.logoUrl)
        binder.applyColoring(coloring)
        // This changes only the box's state and fires no onBookmarkChanged, because only user
        // clicks reach the listener.
        bookmark.isChecked = model.isBookmarked
    }

    companion object {
        fun createGrid(parent: ViewGroup, callbacks: ExhibitorViewHolderCallbacks) =
            ExhibitorViewHolder(inflate(parent, R.layout.item_exhibitor_grid), callbacks)

        fun createList(parent: ViewGroup, callbacks: ExhibitorViewHolderCallbacks) =
            ExhibitorViewHolder(inflate(parent, R.layout.item_exhibitor_list), callbacks)

        /**
         * attachToRoot is false because RecyclerView adds the view itself. The parent is still
         * passed so the layout's params apply.
         */
        private fun inflate(parent: ViewGroup, layout: Int) =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
