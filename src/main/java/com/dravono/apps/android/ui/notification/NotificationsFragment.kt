/*
 * The user's notifications (`<scheme>://notifications/message`): each row its title and message;
 * a tap opens what its link names, the way a banner's tap does (NotificationClickHandler).
 */
package com.dravono.apps.android.ui.notification

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.NotificationListRepository
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.feature.exhibitors.linked.ListPresenter
import com.dravono.apps.feature.exhibitors.linked.ListStateViewModel
import kotlinx.coroutines.launch
import notificationhandling.NotificationClickHandler
import notifications.NotificationPayload

/**
 * Loads the notification list once, when the view model is built, and then never again.
 */
class NotificationsViewModel(repository: NotificationListRepository) : ListStateViewModel<ListState<NotificationPayload>>() {

    /**
     * The list starts in the loading state, so the first render shows the loading layout.
     */
    private val mutableState = MutableLiveData(ListState<NotificationPayload>(emptyList(), isLoading = true))
    override val state: LiveData<ListState<NotificationPayload>> get() = mutableState

    init {
        viewModelScope.launch {
            // A failure yields an empty list with the error's message, or its toString when the
            // message is null.
            mutableState.value = runCatching { ListState(repository.getNotifications()) }
                .getOrElse { ListState(emptyList(), error = it.message ?: it.toString()) }
        }
    }
}

class NotificationsFragment :
    NotificationsFragmentBase<NotificationPayload, ListState<NotificationPayload>, NotificationsViewModel>() {

    /**
     * A factory is needed because the view model takes the repository in its constructor.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var notificationClickHandler: NotificationClickHandler

    override val itemLayoutRes = R.layout.list_row
    /**
     * Loading reuses the plain row layout.
     */
    override val loadingLayoutRes = R.layout.list_row
    override val emptyLayoutRes = R.layout.notifications_empty
    override val errorLayoutRes = R.layout.list_error

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]

    override fun getPresenter() = object : ListPresenter<NotificationPayload> {
        override fun bind(view: View, item: NotificationPayload, items: List<NotificationPayload>) {
            view.findViewById<TextView>(R.id.list_row_title).text = item.title
            view.findViewById<TextView>(R.id.list_row_subtitle).text = item.message
            // The tap hands the whole payload to the shared click handler, together with the
            // activity it opens from.
            view.setOnClickListener { notificationClickHandler.handle(requireActivity(), item) }
        }
    }
}
