/*
 * The connection request screen's content (arguments eventId, userId, name): the person's open
 * request to the user with its message and Accept / Decline, or else a message field and Send.
 * When the request is sent or answered it says so and the screen closes.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R

/**
 * Renders ConnectionRequestState in one of three ways. It shows the answer controls for a received
 * request, or the message-and-send controls otherwise, and closes the activity once an outcome is
 * set.
 */
class ConnectionRequestFragment : HiltConnectionRequestFragment<ConnectionRequestState, ConnectionRequestViewModel>() {

    lateinit var viewModelFactory: ConnectionRequestViewModel.Factory

    override fun createViewModel(): ConnectionRequestViewModel {
        val args = requireArguments()
        // All three arguments are required and throw at the !! when missing. The factory only runs
        // when this fragment has no ConnectionRequestViewModel yet.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                args.getString(ARG_EVENT_ID)!!, args.getString(ARG_USER_ID)!!, args.getString(ARG_NAME)!!,
            ) as T
        })[ConnectionRequestViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = R.id.connection_request_text })
            addView(EditText(context).apply { id = R.id.connection_request_message; setHint(R.string.connection_request_message_hint) })
            addView(Button(context).apply { id = R.id.connection_request_send; setText(R.string.connection_request_send) })
            addView(Button(context).apply { id = R.id.connection_request_accept; setText(R.string.connection_request_accept) })
            addView(Button(context).apply { id = R.id.connection_request_decline; setText(R.string.connection_request_decline) })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.findViewById<EditText>(R.id.connection_request_message)
        // The message text is read at click time. The ViewModel sends a blank message as null.
        view.findViewById<Button>(R.id.connection_request_send).setOnClickListener { viewModel.send(message.text.toString()) }
        view.findViewById<Button>(R.id.connection_request_accept).setOnClickListener { viewModel.accept() }
        view.findViewById<Button>(R.id.connection_request_decline).setOnClickListener { viewModel.decline() }
    }

    override fun renderContent(state: ConnectionRequestState) {
        val view = requireView()
        val received = state.received
        // An outcome ends the screen: a toast names what happened, the activity finishes, and the
        // return skips updating views that are about to go away.
        state.outcome?.let {
            val done = when (it) {
                RequestOutcome.SENT -> R.string.connection_request_done_sent
                RequestOutcome.ACCEPTED -> R.string.connection_request_done_accepted
                RequestOutcome.DECLINED -> R.string.connection_request_done_declined
            }
            Toast.makeText(requireContext(), done, Toast.LENGTH_SHORT).show()
            requireActivity().finish()
            return
        }
        view.findViewById<TextView>(R.id.connection_request_text).text = when {
            // With a received request, its message follows the "from" line after a blank line. For
            // example, the message "Hi" adds "\n\nHi", while a null message adds nothing through
            // orEmpty.
            received != null -> getString(R.string.connection_request_from, state.name) + received.message?.let { "\n\n$it" }.orEmpty()
            else -> getString(R.string.connection_request_to, state.name)
        }
        val answering = received != null
        // While a call is loading, every shown control is disabled, so Send, Accept or Decline
        // can't start a second request.
        fun show(id: Int, visible: Boolean) = view.findViewById<View>(id).apply {
            visibility = if (visible) View.VISIBLE else View.GONE
            isEnabled = !state.isLoading
        }
        // Answering shows Accept and Decline and hides the message field and Send; otherwise it is
        // the reverse. During the first load received is still null, so the send controls appear,
        // disabled.
        show(R.id.connection_request_message, !answering)
        show(R.id.connection_request_send, !answering)
        show(R.id.connection_request_accept, answering)
        show(R.id.connection_request_decline, answering)
    }

    companion object {
        const val ARG_EVENT_ID = "eventId"
        const val ARG_USER_ID = "userId"
        const val ARG_NAME = "name"
    }
}
