/*
 * Book a meeting (issue 14): BookMeetingActivity hosts the booking graph; BookMeetingFragment lists
 * the event's meeting slots, places and invitable people (MeetingBookingOptionsQuery) and books the
 * chosen ones (CreateMeetingMutation); a refused slot shows its message, a booked meeting opens.
 */
package com.dravono.apps.feature.myvisits.meet

import analytics.Analytics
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
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.MeetingBookingOptionsQuery
import com.dravono.apps.core.data.repository.BookedMeeting
import com.dravono.apps.core.data.repository.MeetingNotBookableException
import com.dravono.apps.core.data.repository.UserMeetingRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.meetings.MeetingViewIds
import kotlinx.coroutines.launch

interface BookMeetingActivityComponent {
    fun inject(activity: BookMeetingActivity)
}

class BookMeetingActivity : BookMeetingHiltActivity<HasErrorMessage, SimpleViewModel>() {
    lateinit var viewModelDependencies: ViewModelDependencies

    override val navHostContainerId: Int get() = R.xml.book_meeting_graph
    override val navArguments: Bundle? get() = intent.extras

    override fun createViewModel() = SimpleViewModel(viewModelDependencies)
    override fun renderContent(state: HasErrorMessage) {}
    override fun onNavReady() {}

    companion object {
        fun createIntent(context: Context, eventId: String, userId: String): Intent =
            Intent(context, BookMeetingActivity::class.java).putExtras(bundleOf("event_id" to eventId, "user_id" to userId))
    }
}

/** The booking's settings: the title a booked meeting gets. */
class BookMeetingConfig {
    data class Settings(val meetingTitle: String)
}

/** Where the booking screens go next. */
class MeetingRouter {
    fun openMeeting(context: Context, eventId: String, userId: String, meetingId: String) {
        context.startActivity(MeetingActivity.createIntent(context, eventId, userId, meetingId))
    }
}

data class BookMeetingState(
    val options: MeetingBookingOptionsQuery.Options? = null,
    val slotId: String? = null,
    val placeId: String? = null,
    val participantId: String? = null,
    val booked: BookedMeeting? = null,
    val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class BookMeetingViewModel(dependencies: ViewModelDependencies, private val repository: UserMeetingRepository) :
    BaseViewModel<BookMeetingState>(dependencies) {

    fun load(eventId: String) {
        viewModelScope.launch {
            setState(runCatching { BookMeetingState(repository.bookingOptions(eventId)) }.getOrElse { BookMeetingState(error = it.message) })
        }
    }

    fun select(slotId: String? = currentState.slotId, placeId: String? = currentState.placeId, participantId: String? = currentState.participantId) =
        setState(currentState.copy(slotId = slotId, placeId = placeId, participantId = participantId, error = null))

    /** Books the chosen slot, place and participant; a taken slot is refused with [slotTakenMessage]. */
    fun book(eventId: String, title: String, slotTakenMessage: String) {
        val state = currentState
        viewModelScope.launch {
            setState(
                runCatching { state.copy(booked = repository.book(eventId, state.slotId!!, state.placeId!!, title, listOf(state.participantId!!)), error = null) }
                    .getOrElse { state.copy(error = if (it is MeetingNotBookableException) slotTakenMessage else it.message) }
            )
        }
    }
}

class BookMeetingFragment : BookMeetingHiltFragment<BookMeetingState, BookMeetingViewModel>() {
    lateinit var setting: BookMeetingConfig.Settings
    lateinit var router: MeetingRouter
    lateinit var analytics: Analytics
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var content: LinearLayout

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[BookMeetingViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; id = MeetingViewIds.viewMeetingList }.also { content = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load(requireArguments().getString("event_id")!!)
    }

    override fun renderContent(state: BookMeetingState) {
        val eventId = requireArguments().getString("event_id")!!
        state.booked?.let {
            analytics.track("meeting booked: ${it.id}")
            router.openMeeting(requireContext(), eventId, requireArguments().getString("user_id")!!, it.id)
            requireActivity().finish()
            return
        }
        val options = state.options ?: return
        content.removeAllViews()
        content.addView(TextView(context).apply { setText(R.string.meeting_choose) })
        options.slots.forEach { slot ->
            choice("${slot.starts} – ${slot.ends}", slot.id == state.slotId) { viewModel.select(slotId = slot.id) }
        }
        options.places.forEach { place -> choice(place.name, place.id == state.placeId) { viewModel.select(placeId = place.id) } }
        options.people.forEach { person -> choice(person.name, person.id == state.participantId) { viewModel.select(participantId = person.id) } }
        content.addView(Button(context).apply {
            id = MeetingViewIds.viewMeetingAction
            setText(R.string.meeting_book)
            isEnabled = state.slotId != null && state.placeId != null && state.participantId != null
            setOnClickListener { viewModel.book(eventId, setting.meetingTitle, getString(R.string.meeting_slot_taken)) }
        })
    }

    private fun choice(label: String, selected: Boolean, onClick: () -> Unit) {
        content.addView(TextView(context).apply {
            text = if (selected) "✓ $label" else label
            setOnClickListener { onClick() }
        })
    }
}
