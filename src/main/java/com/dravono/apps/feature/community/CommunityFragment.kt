/*
 * A community's page: its header and its events in their groups (GroupsAdapter). Tapping an event
 * opens it through the main screen (CoreUINavigator.eventIntent), or, when the user is not let in
 * yet, shows the host's registration prompt (EventActionListener.onModeChanged, as BaseMviFragment
 * does); an event registered to on its registration page opens then. See-more shows a group whole.
 * The community comes in the "community_id" argument.
 */
package com.dravono.apps.feature.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.GroupsAdapter
import com.dravono.apps.android.App
import com.dravono.apps.core.ui.base.EventActionListener
import com.dravono.apps.feature.community.model.EventGroupType
import items.EventItem
import kotlinx.coroutines.launch
import java.time.Clock

class CommunityFragment : Fragment(), GroupsAdapter.Callbacks {

    private val component get() = (requireContext().applicationContext as App).component

    private lateinit var viewModel: CommunityViewModel

    private val adapter = GroupsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val communityId = requireArguments().getString(ARG_COMMUNITY_ID) ?: error("No community_id")
        val repository = component.communityRepository
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { CommunityViewModel(repository, communityId, Clock.systemUTC(), component.eventsRepository) }
        })[CommunityViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            id = View.generateViewId()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CommunityFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setColoring(component.appColoringManager.coloring)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.openEvent.collect(::openEvent) }
                viewModel.items.collect { adapter.setItems(it) }
            }
        }
    }

    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onEventClicked(event: EventItem) {
        val prompt = event.registrationPrompt
        if (prompt != null) (activity as? EventActionListener)?.onModeChanged(prompt) else openEvent(event.id)
    }

    private fun openEvent(eventId: String) {
        startActivity(component.coreUINavigator.eventIntent(requireContext(), eventId))
    }

    override fun onGroupTypeClicked(type: EventGroupType) {
        viewModel.showAll(type)
    }

    // The page lists no event views (grid rows), so no view is ever selected here.
    override fun onViewSelected(viewId: String) = Unit

    companion object {
        const val ARG_COMMUNITY_ID = "community_id"
    }
}
