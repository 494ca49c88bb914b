/*
 * Shows the paginated list of chat rooms and connects it to ChatListViewModel, which the base
 * fragment exposes as presenter. The view model pushes ChatListViewState into renderState, which
 * refills the adapter, the swipe refresh indicator, the empty view and the Compose toolbar state.
 * User actions go back as presenter calls: refresh, loadMore, account selection and the empty view
 * action. Opening a chat goes through a result launcher, so a RESULT_OK return reloads the list.
 * On view creation the fragment may open a deep-linked chat, and it shows an info dialog before
 * asking for the notification permission.
 */
package com.dravono.apps.feature.chat.list

import accountpicker.Account
import accountpicker.AccountPickerDialogFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatadapter.ChatListAdapter
import chatadapter.ChatViewHolder
import chatlist.BaseViewModelFragment
import chatlist.Chat
import chatlist.ChatListViewModel
import chatlist.ChatListViewState
import chatlist.PrivateChat
import app.resources.CoreStrings
import com.dravono.apps.core.ui.base.autoCleared
import com.dravono.apps.core.ui.compose.components.ApplicationTheme
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment
import com.dravono.apps.core.ui.permissionrequest.PermissionType
import com.dravono.apps.core.ui.utils.applyErrorViewColoring
import com.dravono.apps.core.ui.utils.applySwipeRefreshColoring
import com.dravono.apps.core.ui.utils.hasPostNotificationPermission
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.databinding.FragmentChatListBinding
import coloring.AppColoring as ColoringState
import toolbar.AppTopBar
import toolbar.ToolbarTitle

/**
 * Fragment which displays the list of chat rooms.
 */
class ChatListFragment :
    BaseViewModelFragment<ChatListViewState, ChatListViewModel>(),
    AccountPickerDialogFragment.Listener,
    ChatViewHolder.Listener {
    /**
     * Created with the fragment rather than the view, so it outlives view recreation. The fragment
     * is its ChatViewHolder listener and receives chat and video call clicks.
     */
    private val chatListAdapter = ChatListAdapter(this)
    /**
     * Compose state read by the toolbar's AnimatedContent. Each assignment in renderState makes
     * the title recompose and animate between the loading title and the account picker button.
     */
    private var uiState by mutableStateOf<ChatListUiState>(ChatListUiState.Empty)

    /**
     * When the binding is cleared, this lambda sets the RecyclerView's adapter to null. That
     * unregisters the view from the fragment-held adapter.
     */
    private var binding: FragmentChatListBinding by autoCleared(this) {
        it.recyclerView.adapter = null
    }

    /**
     * Parsed once, on first use, from the fragment arguments. requireArguments throws if no
     * arguments were set.
     */
    private val args: ChatListFragmentArgs by lazy { ChatListFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is not handled.
        }

    private val chatRoomLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK return from the chat room reloads the list. Cancelled or other
            // result codes leave it as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                presenter.refresh()
            }
        }

    /**
     * The ViewModelProvider is scoped to this fragment, so the same ChatListViewModel survives
     * configuration changes.
     */
    override fun createPresenter(): ChatListViewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = chatListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Loads more chats when the end of the list is close.
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // On an empty list the threshold check below would be true (0 + 0 >= -3), so
                    // any scroll would request more. This return prevents that.
                    if (recyclerView.layoutManager?.itemCount == 0) return
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        // Example: first visible 10, 8 children and 20 items gives 18 >= 17, so
                        // loadMore runs. With first visible 5 it is 13 >= 17, which is false.
                        if (layoutManager.findFirstVisibleItemPosition() + visibleItemCount >=
                            totalItemCount - ITEMS_THRESHOLD
                        ) {
                            presenter.loadMore()
                        }
                    }
                }
            },
        )

        binding.swipeRefresh.setOnRefreshListener {
            presenter.refresh()
        }

        // A chat id in the arguments opens that room right away through startActivity rather than
        // chatRoomLauncher, so returning from it does not refresh the list.
        val privateChatToOpen = args.chatId
        if (privateChatToOpen != null && requireArguments().getString(ChatListFragmentArgs.CHAT_ID) != null) {
            requireArguments().remove(ChatListFragmentArgs.CHAT_ID) // opened once, not again when the view is rebuilt
            startActivity(
                ChatRoomActivity.newIntent(
                    view.context,
                    privateChatToOpen,
                    null,
                    isFromDeepLink = true,
                ),
            )
        }
        setToolbarUi()
        // Registered before the dialog can be shown so its result is caught. Because it is tied to
        // viewLifecycleOwner, it is registered again with each new view.
        registerPermissionResultListener()
        if (!hasPostNotificationPermission(requireContext())) {
            showPermissionInfoDialog()
        }
    }

    private fun registerPermissionResultListener() {
        childFragmentManager.setFragmentResultListener(
            "PermissionInfoDialogFragment_Result",
            viewLifecycleOwner,
        ) { _, bundle ->
            val permission = bundle.getString("permission")
            // The dialog's result bundle names the permission to request. Without that name
            // nothing is launched.
            if (permission != null) {
                permissionLauncher.launch(permission)
            }
        }
    }

    private fun showPermissionInfoDialog() {
        // The tag check keeps a second dialog from being added while one is already present, for
        // instance one restored by the child fragment manager after recreation.
        if (childFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG") == null) {
            PermissionInfoDialogFragment
                .newInstance(PermissionType.POST_NOTIFICATION)
                .show(childFragmentManager, "PERMISSION_INFO_DIALOG_TAG")
        }
    }

    private fun setToolbarUi() {
        // Disposes the composition with the view tree's lifecycle, which follows the fragment's
        // view rather than the fragment itself.
        binding.composeToolbar.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.composeToolbar.setContent {
            ApplicationTheme(coloring = themeColoring) {
                AppTopBar(
                    title = {
                        AnimatedContent(
                            targetState = uiState,
                            label = "chat list toolbar animation",
                        ) { state ->
                            when (state) {
                                ChatListUiState.Empty -> {
                                    ToolbarTitle(stringResource(CoreStrings.LOADING_MESSAGE), null)
                                }

                                is ChatListUiState.Content -> {
                                    AccountPickerButton(
                                        state = state,
                                        openAccountPicker = this@ChatListFragment::onAccountPickerClick,
                                    )
                                }
                            }
                        }
                    },
                    navigationIcon = {},
                )
            }
        }
    }

    /**
     * Builds a new picker on each click from the view model's current accounts. The fragment
     * registers as its listener, so the choice reaches onAccountSelected.
     */
    private fun onAccountPickerClick() =
        AccountPickerDialogFragment
            .newInstance(
                presenter.getAccounts(),
            ).apply {
                setListener(this@ChatListFragment)
            }.show(childFragmentManager, null)

    override fun renderState(state: ChatListViewState) {
        // Read before setItems so the old and new first chats can be compared.
        val oldConversations = chatListAdapter.getItems()
        chatListAdapter.setItems(state.chats)
        binding.swipeRefresh.isRefreshing = state.isLoading
        // Scrolls back to the top when the first chat changed.
        if (oldConversations.firstOrNull() != state.chats.firstOrNull()) {
            val lm = binding.recyclerView.layoutManager as? LinearLayoutManager
            // Near the top it animates, and farther down it jumps. First visible 5 smooth-scrolls
            // and 40 jumps. Without a LinearLayoutManager the fallback 100 also jumps.
            if ((lm?.findFirstVisibleItemPosition() ?: 100) <= 8) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // Recomputed on every render from the view model's selected account and the state's
        // accounts.
        uiState = build(selectedAccount = presenter.getSelectedAccount(), accounts = state.accounts)
        binding.emptyView.visibility = if (state.chats.isNotEmpty()) View.GONE else View.VISIBLE
        // On error the empty view shows the error text with no action. Otherwise it shows the
        // empty text and a retry action routed to the view model.
        if (state.isError) {
            binding.emptyView.message.value = getString(CoreStrings.ERROR_MESSAGE)
            binding.emptyView.actionText.value = null
        } else {
            binding.emptyView.message.value = getString(CoreStrings.EMPTY_MESSAGE)
            binding.emptyView.actionText.value = getString(CoreStrings.RETRY_ACTION)
            binding.emptyView.setOnActionClickedListener {
                presenter.onEmptyViewActionClick()
            }
        }
    }

    override fun applyColoring(coloring: ColoringState) {
        // The base coloring is applied first, then the adapter rows, the empty view and the swipe
        // refresh take the same coloring.
        super.applyColoring(coloring)
        chatListAdapter.setColoring(coloring)
        binding.emptyView.applyErrorViewColoring(coloring)
        binding.swipeRefresh.applySwipeRefreshColoring(coloring)
    }

    /**
     * Chat clicks and video call clicks share openChat and differ only in initVideo.
     */
    override fun onChatClick(chat: PrivateChat) = openChat(chat, initVideo = false)

    override fun onVideoCallClick(chat: PrivateChat) = openChat(chat, initVideo = true)

    override fun onAccountSelected(account: Account) {
        presenter.selectAccount(account)
    }

    private fun openChat(
        chat: Chat,
        initVideo: Boolean,
    ) {
        val context = context
        // Only private chats open a room. The null context check covers a fragment that is no
        // longer attached, and in that case the click is dropped.
        if (chat is PrivateChat && context != null) {
            val intent =
                ChatRoomActivity.newIntent(
                    context,
                    chat.id,
                    chat.name,
                    chat.pictureUrl,
                    initVideo,
                    false,
                )
            // Launching through chatRoomLauncher is what lets a RESULT_OK return refresh the list.
            chatRoomLauncher.launch(intent)
        }
    }

    private fun build(
        selectedAccount: Account?,
        accounts: List<Account>,
    ): ChatListUiState {
        // With fewer than two accounts or no selection, the toolbar keeps the loading title
        // instead of the picker.
        return if (accounts.size < 2 || selectedAccount == null) {
            ChatListUiState.Empty
        } else {
            // The badge count sums the unread counts of the other accounts only. With A at 2, B at
            // 3, C at 5 and B selected, it is 7. The comparison uses equals, so any account equal
            // to the selection is also left out.
            ChatListUiState.Content(
                accountImageUrl = selectedAccount.imageUrl,
                accountFullName = selectedAccount.fullName,
                accountCardCount = accounts.sumOf { if (it != selectedAccount) it.unreadCount else 0 },
            )
        }
    }

    companion object {
        /**
         * Distance from the end of the list, in items, at which the scroll listener asks for the
         * next page.
         */
        private const val ITEMS_THRESHOLD = 3
    }
}
