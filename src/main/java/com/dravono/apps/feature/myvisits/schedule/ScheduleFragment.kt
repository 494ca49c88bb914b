/*
 * The user's schedule: for each day, its date, then its sessions and meetings (times, title, and
 * "Meeting" for a meeting); or the loading text, the empty schedule's text, the error.
 * Arguments: eventId or communityId (neither: the whole schedule).
 */
package com.dravono.apps.feature.myvisits.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class ScheduleFragment : HiltScheduleFragment<List<ScheduleDay>, ScheduleState, ScheduleViewModel>() {

    lateinit var viewModelFactory: ScheduleViewModel.Factory

    private lateinit var rows: LinearLayout

    /**
     * Either id may be absent: getString returns null, and both null make the view model load the
     * whole schedule.
     */
    override fun createViewModel(): ScheduleViewModel {
        val arguments = requireArguments()
        // The provider calls this factory only when no ScheduleViewModel is stored for this
        // fragment, so the ids are read once per stored view model.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments.getString(ARG_EVENT_ID), arguments.getString(ARG_COMMUNITY_ID)) as T
        })[ScheduleViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(rows) }
    }

    override fun render(state: ScheduleState) {
        // The rows are rebuilt on every state so earlier days are not appended twice.
        rows.removeAllViews()
        val days = state.content
        val time = DateTimeFormatter.ofPattern("HH:mm")
        // An error wins over everything. Loading is judged by a null list rather than isLoading,
        // so the initial empty state also shows the loading text.
        when {
            state.errorMessage != null -> rows.addView(text(state.errorMessage))
            days == null -> rows.addView(text(getString(R.string.my_schedule_loading)))
            days.isEmpty() -> rows.addView(text(getString(R.string.my_schedule_empty)))
            else -> days.forEach { day ->
                rows.addView(text(day.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))))
                day.items.forEach { item ->
                    val times = listOfNotNull(item.begins, item.ends).joinToString("–") { it.format(time) }
                    val kind = if (item.isMeeting) getString(R.string.my_schedule_meeting) else null
                    // For example "09:00–10:30 · Keynote · Meeting"; a session has no third part.
                    rows.addView(text(listOfNotNull(times, item.title, kind).joinToString(" · ")))
                }
            }
        }
    }

    private fun text(value: String) = TextView(requireContext()).apply { text = value }

    companion object {
        const val ARG_EVENT_ID = "eventId"
        const val ARG_COMMUNITY_ID = "communityId"

        /**
         * Null ids are stored as nulls in the bundle and read back as null by createViewModel.
         */
        fun newInstance(eventId: String? = null, communityId: String? = null) = ScheduleFragment().apply {
            arguments = bundleOf(ARG_EVENT_ID to eventId, ARG_COMMUNITY_ID to communityId)
        }
    }
}
