package com.dravono.apps.feature.chat.chatroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.App
import com.dravono.apps.android.R
import model.CallMessage
import model.Mention
import model.TextVoteMessage
import model.VoteMessage

/**
 * A chat room: its name as the title (from the chat API when the intent has none), its messages in
 * their bubbles, an empty state, a box to send a message; votes go through the bubbles.
 * Reading the room (it is marked read) sets RESULT_OK, so the chat list reloads.
 */
class ChatRoomActivity : AppCompatActivity(), ChatRoomAdapter.Callbacks {

    private val graph get() = (application as App).component

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory {
            initializer { ChatRoomViewModel(intent.getStringExtra(EXTRA_CHAT_ID)!!, intent.getStringExtra(EXTRA_NAME), graph.chatRoomsRepository) }
        })[ChatRoomViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room)
        viewModel.name.observe(this) { title = it }
        // The room's title opens its details (ChatDetailsFragment) in the main screen.
        findViewById<View>(androidx.appcompat.R.id.action_bar).setOnClickListener {
            startActivity(graph.coreUINavigator.createDeepLinkIntent(this, "${getString(R.string.deep_link_scheme)}://chats/${intent.getStringExtra(EXTRA_CHAT_ID)}/details", viewModel.name.value, null, null, null))
        }
        // Opened by the chat list's video button: starts a call in the room and opens it.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_INIT_VIDEO, false)) viewModel.startVideoCall {
            startActivity(graph.coreUINavigator.createCallIntent(this, it, it, viewModel.name.value.orEmpty(), isAcceptingCall = false))
        }
        val adapter = ChatRoomAdapter(this) { graph.appColoringManager.coloring }
        val messages = findViewById<RecyclerView>(R.id.chat_messages)
        messages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        messages.adapter = adapter
        val empty = findViewById<TextView>(R.id.chat_empty)
        viewModel.items.observe(this) { items ->
            adapter.setItems(items)
            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            setResult(Activity.RESULT_OK)
        }
        viewModel.error.observe(this) { if (it != null) Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        val input = findViewById<EditText>(R.id.chat_input)
        findViewById<Button>(R.id.chat_send).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.send(text)
                input.text.clear()
            }
        }
    }

    override fun onVote(message: VoteMessage) = viewModel.vote(message.id, vote = true)

    /** Tapping the count takes the user's vote back, or gives it. */
    override fun onVoteCountTapped(message: TextVoteMessage) = viewModel.vote(message.id, vote = !message.hasVoted)

    override fun onMentionClicked(mention: Mention) {}

    /** Join opens the call in the video call screen: its id is the caller's, as the call banner's. */
    override fun onJoin(message: CallMessage) = startActivity(graph.coreUINavigator.createCallIntent(this, message.caller.id, null, message.caller.name, isAcceptingCall = true))

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_PICTURE_URL = "picture_url"
        private const val EXTRA_INIT_VIDEO = "init_video"
        private const val EXTRA_FROM_DEEP_LINK = "from_deep_link"

        fun newIntent(
            context: Context,
            chatId: String,
            name: String? = null,
            pictureUrl: String? = null,
            initVideo: Boolean = false,
            isFromDeepLink: Boolean = false,
        ): Intent = Intent(context, ChatRoomActivity::class.java)
            .putExtra(EXTRA_CHAT_ID, chatId)
            .putExtra(EXTRA_NAME, name)
            .putExtra(EXTRA_PICTURE_URL, pictureUrl)
            .putExtra(EXTRA_INIT_VIDEO, initVideo)
            .putExtra(EXTRA_FROM_DEEP_LINK, isFromDeepLink)
    }
}
