/*
 * Book a meeting: the invitation: who is invited (picked on SelectParticipantsFragment) and
 * the message they get; "Done" hands both back to the booking form.
 */
package com.dravono.apps.feature.myvisits.meet.invitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.myvisits.meet.MeetingRouter

interface InvitationFragmentInjector {
    fun inject(fragment: InvitationFragment)
}

/** The invited people's ids and the invitation message. */
data class InvitationState(val participantIds: List<String>, val message: String?) : HasErrorMessage {
    /**
     * An invitation has no failure state, so no error is ever reported.
     */
    override fun getErrorMessage(): String? = null
}

/** Holds who is invited (and the message) while the invitation and participant screens are open. */
class InvitationViewModel(dependencies: ViewModelDependencies) : BaseViewModel<InvitationState>(dependencies) {
    /**
     * Only the first call seeds the state from the arguments, so a recreated fragment keeps the
     * edits made so far.
     */
    fun start(participantIds: List<String>, message: String?) {
        if (mutableState.value == null) setState(InvitationState(participantIds, message))
    }

    /**
     * Each call writes a fresh state; an omitted field keeps its current value.
     */
    fun update(participantIds: List<String> = currentState.participantIds, message: String? = currentState.message) =
        setState(InvitationState(participantIds, message))

    /**
     * Adds the id if it is absent and removes it if present. With [a, b], toggle(b) gives [a] and
     * toggle(c) gives [a, b, c].
     */
    fun toggle(participantId: String) = update(
        if (participantId in currentState.participantIds) currentState.participantIds - participantId else currentState.participantIds + participantId
    )
}

class InvitationFragment : InvitationHiltFragment<InvitationState, InvitationViewModel>() {
    lateinit var router: MeetingRouter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var invited: TextView
    private lateinit var message: EditText

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[InvitationViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model from the booking form's arguments.
        viewModel.start(requireArguments().getStringArrayList("participant_ids")!!, requireArguments().getString("message"))
        // The participant picker returns the whole new list, which replaces the old one; the
        // message is kept.
        setFragmentResultListener(SelectParticipantsFragment.RESULT) { _, result ->
            viewModel.update(participantIds = result.getStringArrayList("participant_ids")!!)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Shows the invited names; renderContent fills it on each state.
            invited = TextView(context).apply { id = MeetingViewIds.viewMeetingDetail }.also { addView(it) }
            addView(Button(context).apply {
                setText(R.string.meeting_add_participants)
                setOnClickListener {
                    // The typed message is stored first, because the text box may be rebuilt when
                    // this screen shows again, and renderContent refills an empty box from the
                    // state.
                    viewModel.update(message = message.text.toString())
                    // A copy of this screen's arguments, so the picker also gets people_ids and
                    // people_names, with participant_ids replaced by the current choice.
                    router.open(this@InvitationFragment, R.id.select_participants, Bundle(requireArguments()).apply {
                        putStringArrayList("participant_ids", ArrayList(viewModel.currentState.participantIds))
                    })
                }
            })
            message = EditText(context).apply { id = MeetingViewIds.viewNote; setHint(R.string.meeting_invitation_message) }.also { addView(it) }
            addView(Button(context).apply {
                id = MeetingViewIds.viewConfirm
                setText(R.string.meeting_done)
                setOnClickListener {
                    // Hands back the current participants and the message; a blank message is sent
                    // as null.
                    router.choose(this@InvitationFragment, RESULT, bundleOf(
                        "participant_ids" to ArrayList(viewModel.currentState.participantIds),
                        "message" to message.text.toString().ifBlank { null },
                    ))
                }
            })
        }

    override fun renderContent(state: InvitationState) {
        val args = requireArguments()
        // Maps each invitable id to its name using the two parallel argument lists.
        val names = args.getStringArrayList("people_ids")!!.zip(args.getStringArrayList("people_names")!!).toMap()
        // getValue throws if a participant id is not among people_ids, so every id the picker
        // returns must come from that list.
        invited.text = state.participantIds.joinToString { names.getValue(it) }
        // The box is filled from the state only while it is empty, so later renders do not
        // overwrite text the user is typing.
        if (message.text.isEmpty()) message.setText(state.message)
    }

    companion object {
        /**
         * The key BookMeetingFragment listens on for participants and message.
         */
        const val RESULT = "meeting_invitation"

        /** The invitable people (id to name), those already invited and the message so far. */
        fun arguments(people: List<Pair<String, String>>, participantIds: List<String>, message: String?) = bundleOf(
            "people_ids" to ArrayList(people.map { it.first }), "people_names" to ArrayList(people.map { it.second }),
            "participant_ids" to ArrayList(participantIds), "message" to message,
        )
    }
}
