/*
 * Meetings: MeetingActivity hosts the meetings graph (a meeting's details, then its
 * description); MeetingFragment shows one of the user's meetings, loaded from the server.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.data.repository.BookedMeeting
import com.dravono.apps.core.data.repository.UserMeetingRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.myvisits.meet.SlotConverter
import com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotFragment
import kotlinx.coroutines.launch
import slot.TimeSlot

/**
 * Declares the call that injects a MeetingActivity's dependencies.
 */
interface MeetingActivityInjector {
    fun injectMeetingActivity(activity: MeetingActivity)
}

/**
 * Its graph is meetings_graph, and navArguments hands over the intent's whole extras bundle, which
 * createIntent fills.
 */
class MeetingActivity : MeetingBaseActivity<HasErrorMessage, SimpleViewModel>() {
    /**
     * Must be set before createViewModel runs, which reads it.
     */
    lateinit var viewModelDependencies: ViewModelDependencies

    override val navGraphId: Int get() = com.dravono.apps.android.R.xml.meetings_graph
    override val navArguments: Bundle? get() = intent.extras

    /**
     * Built directly rather than through ViewModelProvider, so each call makes a new
     * SimpleViewModel.
     */
    override fun createViewModel() = SimpleViewModel(viewModelDependencies)
    override fun renderContent(state: HasErrorMessage) {}
    override fun onNavReady() {}

    companion object {
        /**
         * All three keys must be present, since MeetingFragment reads each of them with !!.
         */
        fun createIntent(context: Context, eventId: String, userId: String, meetingId: String): Intent =
            Intent(context, MeetingActivity::class.java)
                .putExtras(bundleOf("event_id" to eventId, "user_id" to userId, "meeting_id" to meetingId))
    }
}

/** A meeting and its event's timezone (the booking options'), in which its times show. */
data class MeetingState(val meeting: BookedMeeting? = null, val error: String? = null, val timezone: String = "UTC") : HasErrorMessage {
    override fun getErrorMessage() = error
}

class MeetingViewModel(dependencies: ViewModelDependencies, private val repository: UserMeetingRepository) :
    BaseViewModel<MeetingState>(dependencies) {

    /**
     * Fetches all upcoming meetings and picks the one with meetingId, then fetches the event's
     * booking options for the timezone. The two requests run one after the other.
     */
    fun load(eventId: String, userId: String, meetingId: String) {
        viewModelScope.launch {
            // first throws when no upcoming meeting has the id, so that case, like any failure of
            // either request, ends as an error state carrying the exception's message and no
            // meeting.
            setState(runCatching { MeetingState(repository.upcomingMeetings(eventId, userId).first { it.id == meetingId }, timezone = repository.bookingOptions(eventId).timezone) }
                .getOrElse { MeetingState(error = it.message) })
        }
    }
}

class MeetingFragment : MeetingBaseFragment<MeetingState, MeetingViewModel>() {
    /**
     * Must be set before createViewModel, and must be able to build a MeetingViewModel with its
     * repository.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[MeetingViewModel::class.java]

    /**
     * Views are built in code with MeetingViewIds ids so that renderContent can find them by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(MeetingViewIds.viewMeetingTitle, MeetingViewIds.viewMeetingTime, MeetingViewIds.viewMeetingDetail)
                .forEach { addView(TextView(context).apply { id = it }) }
            addView(Button(context).apply { id = MeetingViewIds.viewMeetingAction; setText(com.dravono.apps.android.R.string.meeting_description) })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Loads on every view creation, so coming back from the description loads the meeting
        // again. A missing argument throws.
        viewModel.load(args.getString("event_id")!!, args.getString("user_id")!!, args.getString("meeting_id")!!)
    }

    override fun renderContent(state: MeetingState) {
        // Nothing is drawn until a meeting arrives; an error state leaves the views as they were.
        val meeting = state.meeting ?: return
        val root = requireView()
        root.findViewById<TextView>(MeetingViewIds.viewMeetingTitle).text = meeting.title
        root.findViewById<TextView>(MeetingViewIds.viewMeetingTime).text =
            SelectSlotFragment.label(SlotConverter().convert(state.timezone, TimeSlot(meeting.id, meeting.starts, meeting.ends, true)))
        root.findViewById<TextView>(MeetingViewIds.viewMeetingDetail).text =
            listOfNotNull(meeting.placeName, meeting.participantNames.joinToString()).joinToString("\n")
        root.findViewById<View>(MeetingViewIds.viewMeetingAction).setOnClickListener {
            // Passes the description under the "description" key that MeetingDescriptionFragment
            // reads.
            findNavController().navigate(com.dravono.apps.android.R.id.meeting_description, bundleOf("description" to meeting.description))
        }
    }
}
