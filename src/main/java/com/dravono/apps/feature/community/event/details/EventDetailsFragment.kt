/*
 * An event's page, opened by <scheme>://events/<id> (CoreUINavigator.eventIntent) in the main
 * screen: the header with the event's views, then its dates, time zone switch, notice and
 * description. The event comes in the "event_id" argument.
 */
package com.dravono.apps.feature.community.event.details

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
import app.community.ui.CommunityCallbacks
import com.dravono.apps.android.App
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.list.ExhibitorsArgs
import com.dravono.apps.feature.exhibitors.list.ExhibitorsFragmentFactory
import com.dravono.apps.feature.community.model.EventGroupType
import items.EventItem
import kotlinx.coroutines.launch

class EventDetailsFragment : Fragment(), CommunityCallbacks {

    private val component get() = (requireContext().applicationContext as App).component

    private lateinit var viewModel: EventDetailsViewModel

    private lateinit var adapter: EventDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventId = requireArguments().getString(ARG_EVENT_ID) ?: error("No event_id")
        val repository = component.eventDetailsRepository
        val application = requireActivity().application
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { EventDetailsViewModel(application, repository, eventId) }
        })[EventDetailsViewModel::class.java]
        adapter = EventDetailsAdapter(this, component.appColoringManager.coloring)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            id = View.generateViewId()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EventDetailsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter.setState(it) }
            }
        }
    }

    /** The notice's refresh: loads the event again. */
    override fun onRefresh() = viewModel.load()

    /** The time zone switch. */
    override fun onDismiss() = viewModel.switchTimezone()

    // The exhibitor list view opens the event's exhibitors; the event's other views open parts of
    // the event that have no screen in this app yet; the page lists no sponsors, events or groups.
    override fun onViewSelected(viewId: String) {
        val title = viewModel.exhibitorListTitle(viewId) ?: return
        val eventId = requireArguments().getString(ARG_EVENT_ID)!!
        val factory = ExhibitorsFragmentFactory(ExhibitorsArgs(title, ContentContext.Event(eventId), viewId))
        startActivity(ExhibitorsActivity.createIntent(requireContext(), ExhibitorsActivity.createArguments(factory), eventId))
    }

    override fun onSponsorClicked(sponsorId: String) = Unit

    override fun onEventClicked(event: EventItem) = Unit

    override fun onGroupTypeClicked(type: EventGroupType) = Unit

    companion object {
        const val ARG_EVENT_ID = "event_id"
    }
}
