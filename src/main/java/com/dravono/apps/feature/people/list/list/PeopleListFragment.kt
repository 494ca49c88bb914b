/*
 * The people list screen (event attendees or community members): search field, the view's filters
 * as toggles, sort, the viewer's visibility switch, and the paged rows (grid or list as the view
 * says), with a loading state, an error with retry and an empty state. Its view model comes from
 * the app graph's PeopleListViewModel.ViewModelFactory.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.CoreStrings
import com.dravono.apps.android.R
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.PeopleCarouselActivity
import dagger.hilt.EntryPoints
import filter.FilterData
import filterlist.AppliedFilters
import filters.EventFilterData
import io.reactivex.rxjava3.disposables.Disposable
import listitem.PersonItem
import sorting.SortOrder

/**
 * Sends each user input to PeopleListViewModel: scroll, search text, sort, visibility, filter
 * toggles and row taps. It redraws from the model's state and reacts to its one-shot actions.
 */
class PeopleListFragment : Fragment() {

    /**
     * Set in onViewCreated, and every listener and render reads it, so none of them may run before
     * the view exists.
     */
    lateinit var viewModel: PeopleListViewModel
        private set

    /**
     * Looked up again on each access through requireContext, so it throws if used while the
     * fragment is detached.
     */
    private val entryPoint get() = EntryPoints.get(requireContext().applicationContext, PeopleListEntryPoint::class.java)
    /**
     * Built once from the arguments that newInstance writes. A community id makes the content
     * context that community; without one, the event is the context. If the event id is missing,
     * the !! throws on first use.
     */
    private val initData by lazy {
        val args = requireArguments()
        val eventId = args.getString(ARG_EVENT_ID)!!
        PeopleListInitData(
            eventId,
            args.getString(ARG_COMMUNITY_ID)?.let { ContentContext.Community(it) } ?: ContentContext.Event(eventId),
        )
    }
    /**
     * A tap reports the click for tracking first and then hands the person to the view model. The
     * adapter is a fragment field that outlives the view, which is why onDestroyView detaches it.
     */
    private val adapter = PeopleAdapter { item ->
        viewModel.trackPersonClick(item.id, item.entry.listType)
        viewModel.onPersonClicked(item.entry.person)
    }
    /**
     * Maps each filter key to the values the user has ticked. It outlives rebuilt toggles so their
     * checks come back. Keys keep the order in which they were first touched, and that is the
     * order applied filters are sent in.
     */
    private val picked = linkedMapOf<String, MutableSet<String>>()
    /**
     * Held so onDestroyView can end the filter subscription together with the view.
     */
    private var filtersShown: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_people_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = entryPoint.peopleListViewModelFactory()
        // The provider ties the model to this fragment, so factory.create runs only when no model
        // exists yet. A recreated view gets back the same model and its state.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { factory.create(initData) } })[PeopleListViewModel::class.java]
        val list = view.findViewById<RecyclerView>(R.id.people_list)
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(requireContext())
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll event that leaves the list unable to move further down, so
                // loadNextPage can be called several times near the bottom.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        view.findViewById<EditText>(R.id.people_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit starts a search with the trimmed text; typing 'ana ' searches for 'ana',
            // one call per keystroke.
            override fun afterTextChanged(s: Editable?) = viewModel.search(initData.eventId, s.toString().trim())
        })
        view.findViewById<Button>(R.id.people_retry).setOnClickListener { viewModel.onRetryClicked() }
        bindSort(view.findViewById(R.id.people_sort))
        val visibility = view.findViewById<Switch>(R.id.people_visibility)
        // A click listener, not a checked-change listener, so render setting isChecked from state
        // does not send an update back.
        visibility.setOnClickListener { viewModel.updateMyVisibility(visibility.isChecked) }

        viewModel.state.observe(viewLifecycleOwner) { state -> render(view, state) }
        // RetryLoad refreshes, PersonClicked opens the carousel, and every other action is ignored
        // here.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                // Offline: try again, now that the user asks.
                SortingType.RetryLoad -> viewModel.refresh()
                // The carousel swipes through the people of the list, from the one clicked.
                is SortingType.PersonClicked -> {
                    // Distinct ids of the person rows now shown, skipping rows without an id. With
                    // rows A, B, A and B clicked, the ids are [A, B] and the index is 1. A click
                    // on an id that is not listed gives -1, which is raised to 0.
                    val ids = viewModel.state.value?.listData.orEmpty().filterIsInstance<PersonItem>().mapNotNull { it.entry.person.personId }.distinct()
                    startActivity(PeopleCarouselActivity.createIntent(requireContext(), initData.eventId, ids, ids.indexOf(action.personId).coerceAtLeast(0)))
                }
                else -> Unit
            }
        }
        // Drawing is posted to the view's queue, so the toggles are rebuilt on the UI thread
        // whichever thread the relay emits on.
        filtersShown = viewModel.filterRelays().filters.subscribe { filters ->
            view.post { showFilters(view.findViewById(R.id.people_filters), filters) }
        }
        // Only the first view for a model starts loading; after recreation, the state already kept
        // is shown instead.
        if (viewModel.state.value == null) viewModel.initialize()
    }

    override fun onDestroyView() {
        // Ends the filter subscription along with the view, then lets the RecyclerView go from the
        // adapter that the fragment keeps.
        filtersShown?.dispose()
        view?.findViewById<RecyclerView>(R.id.people_list)?.adapter = null
        super.onDestroyView()
    }

    private fun render(view: View, state: PeopleListState) {
        val list = view.findViewById<RecyclerView>(R.id.people_list)
        val wantGrid = viewModel.isGridView
        // The layout manager is replaced only when grid mode and the current manager disagree;
        // grid mode shows two columns.
        if (wantGrid != (list.layoutManager is GridLayoutManager)) {
            list.layoutManager = if (wantGrid) GridLayoutManager(requireContext(), 2) else LinearLayoutManager(requireContext())
        }
        adapter.items = state.listData
        view.findViewById<ProgressBar>(R.id.people_loading).visibility = if (state.isLoading) View.VISIBLE else View.GONE
        view.findViewById<Switch>(R.id.people_visibility).isChecked = state.isVisible
        val message = view.findViewById<TextView>(R.id.people_message)
        val retry = view.findViewById<Button>(R.id.people_retry)
        // A message with no rows, nothing loading and no error counts as a failed load; only this
        // case shows Retry.
        val failed = state.message != null && state.listData.isEmpty() && !state.isLoading && state.error == null
        // Finished loading with no rows, no message and no error.
        val empty = !state.isLoading && state.listData.isEmpty() && state.message == null && state.error == null
        // The error title comes first, then the failure message, then the shared empty text.
        // Otherwise the text is null and the message view is hidden.
        message.text = when {
            state.error != null -> state.error.title
            failed -> state.message
            empty -> getString(CoreStrings.EMPTY_MESSAGE)
            else -> null
        }
        message.visibility = if (message.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        retry.visibility = if (failed) View.VISIBLE else View.GONE
        // A message beside rows (e.g. the visibility change) is a passing note.
        if (state.message != null && state.listData.isNotEmpty()) {
            Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindSort(spinner: Spinner) {
        val labels = listOf(R.string.people_sort_default, R.string.people_sort_last_name, R.string.people_sort_newest)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, labels.map { getString(it) })
        // Spinner positions map straight to SortOrder.entries, here and in onItemSelected, so the
        // labels must follow the enum's order.
        spinner.setSelection(SortOrder.entries.indexOf(viewModel.sortOrder))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val order = SortOrder.entries[position]
                // The selection set at bind time also reaches onItemSelected; the comparison keeps
                // that first call, and a repeated pick, from refreshing.
                if (order != viewModel.sortOrder) {
                    viewModel.sortOrder = order
                    viewModel.refresh()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** One toggle per value of each filter the view offers; a toggle applies the picked values. */
    private fun showFilters(container: LinearLayout, filters: List<EventFilterData>) {
        // Rebuilt from scratch on every emission, and checked states come from picked, not from
        // the old views.
        container.removeAllViews()
        filters.forEach { filter ->
            filter.values.forEach { value ->
                container.addView(CheckBox(container.context).apply {
                    text = value
                    tag = "${filter.key}=$value"
                    // isChecked is set before the listener, so restoring a tick does not send the
                    // filters again.
                    isChecked = picked[filter.key]?.contains(value) == true
                    setOnCheckedChangeListener { _, checked ->
                        val values = picked.getOrPut(filter.key) { mutableSetOf() }
                        if (checked) values += value else values -= value
                        // Sends the whole picked set and drops keys with no values left. For
                        // example, {role: {speaker}, country: {}} sends only role=[speaker].
                        entryPoint.filterCommunicator().apply(AppliedFilters(
                            initData.eventId,
                            picked.filterValues { it.isNotEmpty() }.map { (key, v) -> FilterData(key, v.toList()) },
                        ))
                    }
                })
            }
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_COMMUNITY_ID = "community_id"

        /** The people of eventId's view; with communityId, the community's members. */
        fun newInstance(eventId: String, communityId: String? = null) = PeopleListFragment().apply {
            // A null communityId is stored and read back as null, so the list falls back to the
            // event's people.
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
                putString(ARG_COMMUNITY_ID, communityId)
            }
        }
    }
}
