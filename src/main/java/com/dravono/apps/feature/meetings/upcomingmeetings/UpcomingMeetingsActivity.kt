/*
 * Upcoming meetings: the user's upcoming booked meetings at an event
 * (UserUpcomingMeetingsQuery), their times in the event's timezone; a row opens the meeting (MeetingActivity).
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.BookedMeeting
import com.dravono.apps.core.data.repository.UserMeetingRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.myvisits.meet.SlotConverter
import com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotFragment
import kotlinx.coroutines.launch
import slot.TimeSlot

/**
 * Declares the call that injects an UpcomingMeetingsActivity's dependencies.
 */
interface UpcomingMeetingsInjector {
    fun injectUpcomingMeetingsActivity(activity: UpcomingMeetingsActivity)
}

/**
 * meetings stays null until a load succeeds; an empty list means a successful load with no
 * meetings.
 */
data class UpcomingMeetingsState(val meetings: List<BookedMeeting>? = null, val error: String? = null, val timezone: String = "UTC") : HasErrorMessage {
    override fun getErrorMessage() = error
}

class UpcomingMeetingsViewModel(dependencies: ViewModelDependencies, private val repository: UserMeetingRepository) :
    BaseViewModel<UpcomingMeetingsState>(dependencies) {

    fun load(eventId: String, userId: String) {
        viewModelScope.launch {
            // The two requests run in turn. If either fails, the state has an error and null
            // meetings, which renderContent skips, so the previous list stays on screen.
            setState(runCatching { UpcomingMeetingsState(repository.upcomingMeetings(eventId, userId), timezone = repository.bookingOptions(eventId).timezone) }
                .getOrElse { UpcomingMeetingsState(error = it.message) })
        }
    }
}

class UpcomingMeetingsActivity : UpcomingMeetingsBaseActivity<UpcomingMeetingsState, UpcomingMeetingsViewModel>() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate, before onResume triggers the first load.
     */
    private lateinit var list: LinearLayout

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[UpcomingMeetingsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; id = MeetingViewIds.viewMeetingList }
        setContentView(list)
    }

    override fun onResume() {
        super.onResume()
        // Loads again each time the activity resumes, so coming back from a meeting refreshes the
        // list. Both extras are required, and a missing one throws.
        viewModel.load(intent.getStringExtra(EVENT_ID)!!, intent.getStringExtra(USER_ID)!!)
    }

    override fun renderContent(state: UpcomingMeetingsState) {
        // A null list, whether not yet loaded or failed, leaves the screen as it is.
        val meetings = state.meetings ?: return
        // Cleared first, because every render rebuilds all rows.
        list.removeAllViews()
        // An empty list shows only the empty message.
        if (meetings.isEmpty()) list.addView(TextView(this).apply { setText(com.dravono.apps.android.R.string.meeting_upcoming_empty) })
        meetings.forEach { meeting ->
            list.addView(TextView(this).apply {
                // Three lines: the title, the time formatted by the slot picker's label in the
                // event timezone, and then the place or an empty line.
                text = "${meeting.title}\n${SelectSlotFragment.label(SlotConverter().convert(state.timezone, TimeSlot(meeting.id, meeting.starts, meeting.ends, true)))}\n${meeting.placeName.orEmpty()}"
                setOnClickListener {
                    // Opens the meeting with this activity's own event and user extras plus the
                    // row's meeting id.
                    startActivity(MeetingActivity.createIntent(context, intent.getStringExtra(EVENT_ID)!!, intent.getStringExtra(USER_ID)!!, meeting.id))
                }
            })
        }
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val USER_ID = "user_id"

        /**
         * Fills the two extras that onResume and the row clicks read.
         */
        fun createIntent(context: Context, eventId: String, userId: String): Intent =
            Intent(context, UpcomingMeetingsActivity::class.java).putExtra(EVENT_ID, eventId).putExtra(USER_ID, userId)
    }
}
