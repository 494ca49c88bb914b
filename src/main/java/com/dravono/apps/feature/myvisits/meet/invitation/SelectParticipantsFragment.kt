/*
 * Book a meeting: the event's invitable people; a tap invites or un-invites one (✓), "Done"
 * hands the invited ones back to the invitation.
 */
package com.dravono.apps.feature.myvisits.meet.invitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.feature.meetings.MeetingViewIds
import com.dravono.apps.feature.myvisits.meet.MeetingRouter

class SelectParticipantsFragment : SelectParticipantsHiltFragment<InvitationState, InvitationViewModel>() {
    /**
     * Must be assigned before "Done" is tapped, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var router: MeetingRouter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var content: LinearLayout

    /**
     * The provider calls viewModelFactory only when this fragment has no stored
     * InvitationViewModel, so viewModelFactory must be set before viewModel is first read.
     */
    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[InvitationViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model with the already invited ids from the "participant_ids" argument.
        // The !! throws when that argument is missing.
        viewModel.start(requireArguments().getStringArrayList("participant_ids")!!, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; id = MeetingViewIds.viewMeetingList }.also { content = it }

    /**
     * Runs again for each new state, so the rows and the Done button always reflect the latest
     * participantIds.
     */
    override fun renderContent(state: InvitationState) {
        val args = requireArguments()
        // The rows are rebuilt from scratch on each render; without this, every state change would
        // append a second copy of the list.
        content.removeAllViews()
        // The ids and names are paired by position, and zip stops at the shorter list, so 3 ids
        // with 2 names give 2 rows.
        args.getStringArrayList("people_ids")!!.zip(args.getStringArrayList("people_names")!!).forEach { (personId, name) ->
            content.addView(TextView(context).apply {
                text = if (personId in state.participantIds) "✓ $name" else name
                // Only asks the view model to flip this person; the tick appears or disappears
                // when the resulting state re-renders the list.
                setOnClickListener { viewModel.toggle(personId) }
            })
        }
        content.addView(Button(context).apply {
            id = MeetingViewIds.viewConfirm
            setText(R.string.meeting_done)
            setOnClickListener {
                // The listener captures the state of the render that built it, so it sends that
                // render's participantIds, copied into an ArrayList because the bundle needs that
                // list type.
                router.choose(this@SelectParticipantsFragment, RESULT, bundleOf("participant_ids" to ArrayList(state.participantIds)))
            }
        })
    }

    companion object {
        const val RESULT = "meeting_participants"
    }
}
