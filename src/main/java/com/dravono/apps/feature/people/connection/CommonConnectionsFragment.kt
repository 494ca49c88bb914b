/*
 * The people the user and an event person are both connected with (arguments eventId, personId):
 * each row a first name.
 */
package com.dravono.apps.feature.people.connection

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.people.CommonConnectionMinimalInfo
import com.dravono.apps.android.R
import com.dravono.apps.core.data.repository.CommonConnectionsRepository
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.feature.exhibitors.linked.ListPresenter
import com.dravono.apps.feature.exhibitors.linked.ListStateViewModel
import kotlinx.coroutines.launch

/**
 * Keeps one list state for the common connections of a single person. It stays null until
 * initialize runs, and a loaded list is never fetched again while this ViewModel lives.
 */
class CommonConnectionsViewModel(private val repository: CommonConnectionsRepository) :
    ListStateViewModel<ListState<CommonConnectionMinimalInfo>>() {

    private val mutableState = MutableLiveData<ListState<CommonConnectionMinimalInfo>>()
    override val state: LiveData<ListState<CommonConnectionMinimalInfo>> get() = mutableState

    fun initialize(eventId: String, personId: String) {
        // The null check makes repeat calls do nothing. A ViewModel that outlives a recreated
        // fragment keeps its loaded or loading state.
        if (mutableState.value != null) return
        // An empty list marked as loading goes out first, so the list shows its loading rows
        // before the repository answers.
        mutableState.value = ListState(emptyList(), isLoading = true)
        viewModelScope.launch {
            // Any failure becomes an empty list with an error text. That text is the throwable's
            // message, or its toString when the message is null.
            mutableState.value = runCatching { ListState(repository.getCommonConnections(eventId, personId)) }
                .getOrElse { ListState(emptyList(), error = it.message ?: it.toString()) }
        }
    }
}

class CommonConnectionsFragment :
    HiltCommonConnectionsFragment<CommonConnectionMinimalInfo, ListState<CommonConnectionMinimalInfo>, CommonConnectionsViewModel>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The loading placeholder reuses the normal row layout.
     */
    override val itemLayoutRes = R.layout.list_row
    override val loadingLayoutRes = R.layout.list_row
    override val emptyLayoutRes = R.layout.common_connections_empty
    override val errorLayoutRes = R.layout.list_error

    /**
     * Both arguments are required; a missing eventId or personId throws at the !!. initialize runs
     * before super.onCreate, so the state already exists when the base class's own onCreate runs.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        viewModel.initialize(requireArguments().getString(ARG_EVENT_ID)!!, requireArguments().getString(ARG_PERSON_ID)!!)
        super.onCreate(savedInstanceState)
    }

    /**
     * The provider is scoped to this fragment, so a recreated fragment gets the same
     * CommonConnectionsViewModel and its loaded list.
     */
    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[CommonConnectionsViewModel::class.java]

    override fun getPresenter() = object : ListPresenter<CommonConnectionMinimalInfo> {
        override fun bind(view: View, item: CommonConnectionMinimalInfo, items: List<CommonConnectionMinimalInfo>) {
            // Each row shows only the connection's first name.
            view.findViewById<TextView>(R.id.list_row_title).text = item.firstName
        }
    }

    companion object {
        const val ARG_PERSON_ID = "personId"
    }
}
