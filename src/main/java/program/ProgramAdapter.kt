/*
 * The rows of a programme list: a session's title and time (none for on-demand sessions) with its
 * bookmark button, or a loading placeholder. A tap on the row opens the session among all sessions
 * of the list; the button toggles its bookmark.
 */
package program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.exhibitors.program.ExhibitorListAdapter
import java.time.format.DateTimeFormatter

/**
 * Keeps its own row list, and binds a layout per row straight from the view type, without separate
 * holder classes.
 */
class ProgramAdapter(private val listener: Listener) : ExhibitorListAdapter<ProgramListItem>() {

    /**
     * Long-click, header and footer have empty defaults, so an implementer must supply only the
     * bookmark and row-click callbacks.
     */
    interface Listener {
        fun onProgramBookmarkClicked(program: ProgramItem)
        fun onProgramClicked(program: ProgramItem, allProgram: List<ProgramItem>, index: Int)
        fun onProgramLongClicked(program: ProgramItem, programs: List<ProgramItem>, position: Int) {}
        fun onHeaderClicked() {}
        fun onFooterClicked() {}
    }

    private var items: List<ProgramListItem> = emptyList()
    /**
     * Starts as SCHEDULED, which puts the start time in each title; changing it calls no notify,
     * so it only shows on rows bound afterwards, e.g. after the next setItems.
     */
    private var format = ProgramFormat.SCHEDULED

    fun setProgramFormat(format: ProgramFormat) {
        this.format = format
    }

    @Suppress("NotifyDataSetChanged")
    override fun setItems(items: List<ProgramListItem>) {
        this.items = items
        // Redraws every row, since no diff between old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly; every
     * non-session row, such as PlaceholderItem, gets the loading layout.
     */
    override fun getItemViewType(position: Int) = if (items[position] is ProgramItem) R.layout.item_program else R.layout.item_loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val program = items[position] as? ProgramItem ?: return
        val view = holder.itemView
        val session = program.sessionContext.session
        // Placeholders are left out, so the index passed on is the session's place among sessions:
        // for rows [A, placeholder, B], B sits at position 2 but gets index 1.
        val programs = items.filterIsInstance<ProgramItem>()
        // On-demand rows show the title alone; other rows fill program_row with the title and a
        // time such as "3 Mar 14:05".
        view.findViewById<TextView>(R.id.program_title).text =
            if (format == ProgramFormat.ON_DEMAND) session.title
            else view.context.getString(R.string.program_row, session.title, TIME.format(session.beginsAt))
        view.findViewById<Button>(R.id.program_bookmark).apply {
            setText(if (session.isBookmarked) R.string.program_bookmarked else R.string.program_bookmark)
            setOnClickListener { listener.onProgramBookmarkClicked(program) }
        }
        view.setOnClickListener { listener.onProgramClicked(program, programs, programs.indexOf(program)) }
        // Returning true consumes the long press, so it does not also fire the row's click.
        view.setOnLongClickListener { listener.onProgramLongClicked(program, programs, programs.indexOf(program)); true }
    }

    private companion object {
        /**
         * Built without a locale, so month names follow the device's default locale.
         */
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM HH:mm")
    }
}
