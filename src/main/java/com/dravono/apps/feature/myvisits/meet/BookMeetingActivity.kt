/*
 * Book a meeting: BookMeetingActivity hosts the booking graph; BookMeetingFragment lists
 * the chosen slot, place and invited people, each picked on its own screen (SelectSlotFragment,
 * SelectPlaceFragment, InvitationFragment) from the event's options (MeetingBookingOptionsQuery), and books
 * them (CreateMeetingMutation); a refused slot shows its message, a booked meeting's details show.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dravono.apps.android.R
import com.dravono.apps.android.coreapi.MeetingBookingOptionsQuery
import com.dravono.apps.core.data.repository.BookedMeeting
import com.dravono.apps.core.data.repository.MeetingNotBookableException
import com.dravono.apps.core.data.repository.UserMeetingRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.myvisits.meet.invitation.InvitationFragment
import com.dravono.apps.feature.myvisits.meet.slotpicker.SelectSlotFragment
import kotlinx.coroutines.launch
import slot.TimeSlot

/**
 * Its inject must have run before createViewModel reads viewModelDependencies.
 */
interface BookMeetingActivityComponent {
    fun inject(activity: BookMeetingActivity)
}

class BookMeetingActivity : BookMeetingHiltActivity<HasErrorMessage, SimpleViewModel>() {
    lateinit var viewModelDependencies: ViewModelDependencies

    /**
     * The navigation graph hosted by this activity; its start screen receives navArguments.
     */
    override val navGraphId: Int get() = R.xml.book_meeting_graph
    /**
     * The extras from createIntent, "event_id" and "user_id", become the arguments that the
     * booking form reads with requireArguments.
     */
    override val navArguments: Bundle? get() = intent.extras

    /**
     * The activity keeps no booking state; BookMeetingViewModel in the form holds it, so
     * renderContent and onNavReady do nothing here.
     */
    override fun createViewModel() = SimpleViewModel(viewModelDependencies)
    override fun renderContent(state: HasErrorMessage) {}
    override fun onNavReady() {}

    companion object {
        /**
         * The keys must match what BookMeetingFragment and MeetingRouter.openMeeting use:
         * "event_id" and "user_id".
         */
        fun createIntent(context: Context, eventId: String, userId: String): Intent =
            Intent(context, BookMeetingActivity::class.java).putExtras(bundleOf("event_id" to eventId, "user_id" to userId))
    }
}

/** The booking's settings: the title a booked meeting gets. */
class BookMeetingConfig {
    /**
     * meetingTitle is passed as the title of each meeting that BookMeetingFragment books.
     */
    data class Settings(val meetingTitle: String)
}

/** Where the booking screens go next: a picker, back with its choice, or the booked meeting. */
class MeetingRouter {
    /**
     * Opens a picker destination with its arguments; the picker answers later through choose.
     */
    fun open(fragment: Fragment, destination: Int, arguments: Bundle) = fragment.findNavController().navigate(destination, arguments)

    /** Hands [result] to the screen that opened the picker (fragment result [key]) and goes back to it. */
    fun choose(fragment: Fragment, key: String, result: Bundle) {
        // The result is set before popping, so the opening screen's listener, registered for the
        // same key, receives it once that screen is back.
        fragment.setFragmentResult(key, result)
        fragment.findNavController().popBackStack()
    }

    /** Shows the booked meeting's details (meet.meeting.MeetingFragment) in place of the booking form. */
    fun openMeeting(fragment: Fragment, eventId: String, userId: String, meetingId: String) {
        // popUpTo book_meeting inclusive removes the booking form from the back stack, so Back
        // from the booked meeting skips the filled form.
        fragment.findNavController().navigate(
            R.id.booked_meeting, bundleOf("event_id" to eventId, "user_id" to userId, "meeting_id" to meetingId),
            NavOptions.Builder().setPopUpTo(R.id.book_meeting, true).build(),
        )
    }
}

/**
 * One snapshot of the booking form. options is null until loaded; slot, placeId and participantIds
 * are the choices so far; booked is set once the repository accepts; error holds the last failure.
 */
data class BookMeetingState(
    val options: MeetingBookingOptionsQuery.Options? = null,
    val slot: SlotItem? = null,
    val placeId: String? = null,
    val participantIds: List<String> = emptyList(),
    val message: String? = null,
    val booked: BookedMeeting? = null,
    val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class BookMeetingViewModel(
    dependencies: ViewModelDependencies,
    private val repository: UserMeetingRepository,
    private val slotConverter: SlotConverter,
) : BaseViewModel<BookMeetingState>(dependencies) {

    /** Loads the options once: a fragment created again (e.g. on rotation) keeps the choices made. */
    fun load(eventId: String, slot: SlotItem? = null) {
        // Any existing state, an error state included, stops another load, so this call never
        // retries a failed load.
        if (mutableState.value != null) return
        viewModelScope.launch {
            // Yields either the options plus the preselected slot, or an error with no options;
            // renderContent draws nothing without options.
            setState(runCatching { BookMeetingState(repository.bookingOptions(eventId), slot) }.getOrElse { BookMeetingState(error = it.message) })
        }
    }

    /**
     * Defaults are read from currentState at call time, so each picker's result changes only its
     * own field; every selection also clears error.
     */
    fun select(slot: SlotItem? = currentState.slot, placeId: String? = currentState.placeId,
               participantIds: List<String> = currentState.participantIds, message: String? = currentState.message) =
        setState(currentState.copy(slot = slot, placeId = placeId, participantIds = participantIds, message = message, error = null))

    /** The slot picker's arguments: the event's slots in its timezone, from the first one. */
    fun slotPickerArguments(eventId: String): Bundle {
        // Requires loaded options with at least one slot: the !! and first() throw otherwise.
        val options = currentState.options!!
        val first = options.slots.first()
        // Passes the event's timezone, the slot chosen so far and the event's first slot converted
        // into that timezone.
        return SelectSlotFragment.arguments(
            eventId, options.timezone, currentState.slot,
            slotConverter.convert(options.timezone, TimeSlot(first.id, first.starts, first.ends, first.isAvailable)),
        )
    }

    /** Books the chosen slot, place and participants; a taken slot is refused with [slotTakenMessage]. */
    fun book(eventId: String, title: String, slotTakenMessage: String) {
        // The state is captured before launching, so the booking uses the choices at tap time and
        // its outcome is written over that snapshot.
        val state = currentState
        viewModelScope.launch {
            // The !! need a slot and a place, which the book button's isEnabled requires. A
            // MeetingNotBookableException shows slotTakenMessage; any other failure shows its own
            // message.
            setState(
                runCatching { state.copy(booked = repository.book(eventId, state.slot!!.id, state.placeId!!, title, state.participantIds, state.message), error = null) }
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments may carry a preselected "slot"; load ignores both values once the view
        // model already has a state.
        viewModel.load(requireArguments().getString("event_id")!!, requireArguments().getSerializable("slot") as SlotItem?)
        // Each picker answers under its own RESULT key, and the handler updates just that field
        // with the bundle keys the picker puts.
        setFragmentResultListener(SelectSlotFragment.RESULT) { _, result -> viewModel.select(slot = result.getSerializable("slot") as SlotItem) }
        setFragmentResultListener(SelectPlaceFragment.RESULT) { _, result -> viewModel.select(placeId = result.getString("place_id")) }
        setFragmentResultListener(InvitationFragment.RESULT) { _, result ->
            viewModel.select(participantIds = result.getStringArrayList("participant_ids")!!, message = result.getString("message"))
        }
    }

    /**
     * renderContent rebuilds the whole form inside this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; id = MeetingViewIds.viewMeetingList }.also { content = it }

    override fun renderContent(state: BookMeetingState) {
        val eventId = requireArguments().getString("event_id")!!
        // A booked meeting ends the form: it is tracked, and the router replaces this screen with
        // the meeting's details.
        state.booked?.let {
            analytics.track("meeting booked: ${it.id}")
            router.openMeeting(this, eventId, requireArguments().getString("user_id")!!, it.id)
            return
        }
        // Without options, while loading or after a failed load, the previous contents stay as
        // they are.
        val options = state.options ?: return
        content.removeAllViews()
        content.addView(TextView(context).apply { setText(R.string.meeting_choose) })
        // Each choice shows the current pick or a prompt, and a tap opens the matching picker with
        // what that picker needs.
        choice(state.slot?.let { SelectSlotFragment.label(it) } ?: getString(R.string.meeting_choose_slot)) {
            router.open(this, R.id.select_slot, viewModel.slotPickerArguments(eventId))
        }
        // The place label is looked up by placeId among the loaded options.
        choice(options.places.find { it.id == state.placeId }?.name ?: getString(R.string.meeting_choose_place)) {
            router.open(this, R.id.select_place, SelectPlaceFragment.arguments(options.places.map { it.id to it.name }))
        }
        // Names follow the order of options.people and are joined with ", ". For example, people
        // p1 "A" and p2 "B" with participantIds [p2, p1] give "A, B".
        val invited = options.people.filter { it.id in state.participantIds }.joinToString { it.name }
        choice(invited.ifEmpty { getString(R.string.meeting_invite) }) {
            router.open(this, R.id.invitation, InvitationFragment.arguments(options.people.map { it.id to it.name }, state.participantIds, state.message))
        }
        content.addView(Button(context).apply {
            id = MeetingViewIds.viewMeetingAction
            setText(R.string.meeting_book)
            // Booking needs a slot, a place and at least one participant; this check is what makes
            // slot!! and placeId!! in book hold.
            isEnabled = state.slot != null && state.placeId != null && state.participantIds.isNotEmpty()
            setOnClickListener { viewModel.book(eventId, setting.meetingTitle, getString(R.string.meeting_slot_taken)) }
        })
    }

    /**
     * Adds one tappable text row to content.
     */
    private fun choice(label: String, onClick: () -> Unit) {
        content.addView(TextView(context).apply {
            text = label
            setOnClickListener { onClick() }
        })
    }
}
