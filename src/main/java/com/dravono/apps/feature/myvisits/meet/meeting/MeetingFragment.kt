/*
 * Book a meeting: the booked meeting's details (title, time, place, participants and its
 * description), shown by the booking flow once the server stored the meeting.
 */
package com.dravono.apps.feature.myvisits.meet.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.BookedMeeting
import com.dravono.apps.core.data.repository.UserMeetingRepository
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.myvisits.meet.SlotConverter
import com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotFragment
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel
import slot.TimeSlot

/**
 * The injector casts its component to this interface to fill in MeetingFragment's fields.
 */
interface MeetingComponent {
    fun inject(fragment: MeetingFragment)
}

/**
 * The defaults describe "still loading, nothing yet", and "UTC" stands in for the timezone until
 * load reads the event's own.
 */
data class MeetingDetailsState(
    override val content: BookedMeeting? = null,
    override val isLoading: Boolean = true,
    override val errorMessage: String? = null,
    val timezone: String = "UTC",
) : ScreenState<BookedMeeting>

/** Loads one of the user's meetings from the server, and its event's timezone (the booking options'). */
class MeetingDetailsViewModel(
    private val repository: UserMeetingRepository,
    private val eventId: String,
    private val userId: String,
    private val meetingId: String,
) : ScreenViewModel<BookedMeeting, MeetingDetailsState>() {
    /**
     * Each call first resets to the loading default, then replaces the state exactly once, with
     * either the meeting or the error.
     */
    override fun load() {
        mutableState.value = MeetingDetailsState()
        viewModelScope.launch {
            // Both repository calls sit inside one runCatching, so a failure in either one, or the
            // missing meeting below, ends in the same error state.
            mutableState.value = runCatching {
                // first throws when no upcoming meeting has meetingId, for example when the
                // meeting has already passed. That case becomes an error state carrying the
                // exception's message.
                MeetingDetailsState(repository.upcomingMeetings(eventId, userId).first { it.id == meetingId }, false, timezone = repository.bookingOptions(eventId).timezone)
            }
                .getOrElse { MeetingDetailsState(isLoading = false, errorMessage = it.message) }
        }
    }
}

class MeetingFragment : HiltMeetingFragment<BookedMeeting, MeetingDetailsState, MeetingDetailsViewModel>() {
    /**
     * Must be assigned before createViewModel runs, since the initializer passes it straight to
     * the view model.
     */
    lateinit var repository: UserMeetingRepository

    override fun createViewModel(): MeetingDetailsViewModel {
        val args = requireArguments()
        return ViewModelProvider(this, viewModelFactory {
            // Runs only when the provider has no stored MeetingDetailsViewModel. The !! calls
            // throw when event_id, user_id or meeting_id is missing from the arguments.
            initializer { MeetingDetailsViewModel(repository, args.getString("event_id")!!, args.getString("user_id")!!, args.getString("meeting_id")!!) }
        })[MeetingDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Creates the four text views that render later looks up by these ids; without them
            // findViewById would return null.
            listOf(MeetingViewIds.viewMeetingTitle, MeetingViewIds.viewMeetingTime, MeetingViewIds.viewMeetingDetail, MeetingViewIds.viewNote)
                .forEach { addView(TextView(context).apply { id = it }) }
        }

    override fun render(state: MeetingDetailsState) {
        // Shows a toast on every render whose state carries an error, not just the first one.
        state.errorMessage?.let { requireContext().showToast(it) }
        // While loading or after an error there is no meeting, so the views keep whatever text
        // they already had.
        val meeting = state.content ?: return
        val root = requireView()
        root.findViewById<TextView>(MeetingViewIds.viewMeetingTitle).text = meeting.title
        // The meeting's start and end are converted into the event's timezone and labelled like a
        // picker slot. The true is only the availability flag, which label does not read.
        root.findViewById<TextView>(MeetingViewIds.viewMeetingTime).text =
            SelectSlotFragment.label(SlotConverter().convert(state.timezone, TimeSlot(meeting.id, meeting.starts, meeting.ends, true)))
        root.findViewById<TextView>(MeetingViewIds.viewMeetingDetail).text =
            listOfNotNull(meeting.placeName, meeting.participantNames.joinToString()).joinToString("\n")
        root.findViewById<TextView>(MeetingViewIds.viewNote).text = meeting.description ?: getString(R.string.meeting_no_description)
    }
}
