/*
 * An event's page, opened by <scheme>://events/<id> (CoreUINavigator.eventIntent) in the main
 * screen: the header with the event's views, then its dates, time zone switch, notice and
 * description. The event comes in the "event_id" argument.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.CommunityCallbacks
import app.resources.CoreUINavigator
import com.dravono.apps.android.R
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity
import com.dravono.apps.android.App
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.list.ExhibitorsArgs
import com.dravono.apps.feature.exhibitors.list.ExhibitorsFragmentFactory
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.items.list.ProductsListFragment
import com.dravono.apps.feature.myvisits.MyVisitsActivity
import com.dravono.apps.feature.people.list.list.PeopleListFragment
import items.EventItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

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
        // the terms the event asks the viewer to accept on opening it (UserTermsAndResponsesForEventOpenQuery)
        if (savedInstanceState == null) lifecycleScope.launch {
            if (component.userTermsRepository.observeUserTerms(eventId).catch { Timber.w(it) }.firstOrNull()?.terms?.any { !it.accepted } == true)
                startActivity(TermsAndConditionsActivity.createIntent(requireContext(), eventId))
        }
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
                viewModel.state.collect {
                    adapter.setState(it)
                    // the event whose page the user opens, once it loaded, is the event the user is in
                    if (it.header != null) component.selectedEventStorage.selectEvent(requireArguments().getString(ARG_EVENT_ID))
                }
            }
        }
    }

    /** The notice's refresh: loads the event again. */
    override fun onRefresh() = viewModel.load()

    /** The time zone switch. */
    override fun onDismiss() = viewModel.switchTimezone()

    // The product list, people list, my visit and exhibitor list views open those screens of the
    // event; its other views open parts that have no screen in this app yet; the page lists no
    // sponsors, events or groups.
    override fun onViewSelected(viewId: String) {
        val eventId = requireArguments().getString(ARG_EVENT_ID)!!
        when (viewModel.viewType(viewId)) {
            "Core_EventProductListView" -> return findNavController().navigate(R.id.products_list, bundleOf(ProductsListFragment.ARG_EVENT_ID to eventId))
            "Core_EventPeopleListView" -> return findNavController().navigate(R.id.people_list, PeopleListFragment.newInstance(eventId).arguments)
            "Core_EventMyVisitView" -> return startActivity(Intent(requireContext(), MyVisitsActivity::class.java).putExtra(CoreUINavigator.EXTRA_EVENT_ID, eventId))
        }
        val title = viewModel.exhibitorListTitle(viewId) ?: return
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
