/*
 * Loads a chat room's member names once, when the view model initializes, and lists them under the
 * room name taken from the arguments. ChatDetailsViewModel sets either the member list or an error
 * text into a ChatDetailsState. The fragment rebuilds its member rows from each state it renders,
 * under a heading that carries the member count.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.hilt.fragment.HiltBaseFragment
import com.dravono.apps.android.R
import com.dravono.apps.core.data.ChatRoomsRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import kotlinx.coroutines.launch

/** A chat room's members, from the chat API; an error (an unknown room) shows as the state's error. */
data class ChatDetailsState(val members: List<String> = emptyList(), val error: String? = null) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class ChatDetailsViewModel(dependencies: ViewModelDependencies, private val chatId: String, private val repository: ChatRoomsRepository) :
    BaseViewModel<ChatDetailsState>(dependencies) {

    override fun initialize() {
        viewModelScope.launch {
            setState(
                try {
                    // A single request is made, and the state is set only after getMembers returns
                    // or throws.
                    ChatDetailsState(repository.getMembers(chatId))
                } catch (e: Exception) {
                    // On failure members stays empty, so the list renders with a count of 0 while
                    // error carries the text that errorMessageProvider builds from the exception.
                    ChatDetailsState(error = errorMessageProvider.getErrorMessage(e))
                },
            )
        }
    }
}

/** A chat room's details (arguments [ARG_CHAT_ID], [ARG_NAME]): its name and its members. */
class ChatDetailsFragment : HiltBaseFragment<ChatDetailsState, ChatDetailsViewModel>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var heading: TextView
    private lateinit var members: LinearLayout

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[ChatDetailsViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The room name comes from the arguments rather than from the state, so it shows
            // before the members load. A missing name leaves this TextView empty.
            addView(TextView(context).apply { text = arguments?.getString(ARG_NAME) })
            heading = TextView(context).also { addView(it) }
            members = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }
        }

    override fun renderContent(state: ChatDetailsState) {
        // The member count fills the chat_details_members format, so three members pass 3.
        heading.text = getString(R.string.chat_details_members, state.members.size)
        // Clearing first keeps rows from piling up when renderContent runs again for a later
        // state.
        members.removeAllViews()
        state.members.forEach { name -> members.addView(TextView(requireContext()).apply { text = name }) }
    }

    companion object {
        const val ARG_CHAT_ID = "chat_id"
        const val ARG_NAME = "name"
    }
}
