/*
 * The exhibitor list (content of the exhibitor list screen): a search field, the rows in list or
 * grid layout, and the empty state when nothing matches. The options menu switches list/grid and
 * opens the bookmarks. Its view model comes from the injected factory, with the list context and
 * view id of the config it was created with; the view model's one-shot events come back to
 * handleEvents.
 */
package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.R
import com.dravono.apps.core.data.model.ContentContext
import timber.log.Timber
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactoryProvider
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselContext
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselItem
import com.dravono.apps.feature.exhibitors.details.model.InfoSection

/**
 * Also serves as the adapter's callbacks, so row taps and bookmark taps reach the view model
 * through this fragment.
 */
internal class ExhibitorsListFragment :
    ExhibitorsHiltFragment<ExhibitorsListState, ExhibitorsListViewModel>(),
    ExhibitorsAdapter.AdapterCallbacks {

    /**
     * lateinit: reading it before it has been set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ExhibitorsListViewModel.Factory

    /**
     * Computed once, on first use: an eventId argument wins; otherwise communityId is required and
     * its absence throws IllegalStateException "No list context". requireArguments throws when the
     * fragment has no arguments.
     */
    val listContext: ContentContext by lazy {
        val args = requireArguments()
        args.getString(KEY_EVENT_ID)?.let { ContentContext.Event(it) }
            ?: ContentContext.Community(checkNotNull(args.getString(KEY_COMMUNITY_ID)) { "No list context" })
    }

    /**
     * A missing view id becomes the empty string rather than failing.
     */
    val viewId: String by lazy { requireArguments().getString(KEY_VIEW_ID).orEmpty() }

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it and
     * onViewCreated reattaches it.
     */
    private val adapter = ExhibitorsAdapter(this)
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    override fun createViewModel(): ExhibitorsListViewModel =
        ViewModelProvider(this, ExhibitorsListViewModelFactory(this, arguments, this))[ExhibitorsListViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exhibitors_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.coloring = appColoringManager.coloring
        recyclerView = view.findViewById(R.id.exhibitors_recycler)
        emptyView = view.findViewById(R.id.exhibitors_empty)
        recyclerView.adapter = adapter
        // Starts with one span; renderContent sets the real count. Exhibitor rows take one span
        // and every other row takes the whole width, so with 2 spans exhibitors sit two per line
        // while headers, the loading row and recommendations stay full width. Positions the
        // adapter reports as invalid also get the full width.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 1).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.isValidPosition(position) && adapter.items[position] is ExhibitorContent) 1 else spanCount
            }
        }
        // Both submitting and every keystroke call onSearch; the view model ignores a trimmed
        // query equal to the current one, so submitting text already typed does not reload.
        view.findViewById<SearchView>(R.id.exhibitors_search).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onSearch(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearch(newText)
                return true
            }
        })
        // Tied to the view's lifecycle at RESUMED: the menu shows only while the view is resumed
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        super.onViewCreated(view, savedInstanceState)
        viewModel.listEvents.observe(viewLifecycleOwner, ChangeObserver(ExhibitorsEventHandler(this)))
        // Coloring changes reach the adapter only while the view exists.
        appColoringManager.getColoringChanges().observe(viewLifecycleOwner) { adapter.updateColoring(it) }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed view hierarchy go, since the adapter outlives
        // the view and would otherwise stay registered with this RecyclerView.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun renderContent(state: ExhibitorsListState) {
        // Grid mode and span count change before the items are set, so the new rows lay out with
        // the new mode: grid gives 2 spans, list gives 1.
        adapter.setGridMode(state.isGridMode)
        (recyclerView.layoutManager as GridLayoutManager).spanCount = if (state.isGridMode) GRID_SPAN_COUNT else 1
        adapter.items = state.items
        // The empty view and the list are shown in turn, never together; isEmpty holds only once
        // loading has ended without error.
        emptyView.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (state.isEmpty) View.GONE else View.VISIBLE
        // Re-runs onPrepareMenu so the grid item's check mark follows the state.
        activity?.invalidateOptionsMenu()
    }

    fun handleEvents(event: ExhibitorsListEvent) {
        when (event) {
            is ExhibitorsListEvent.OpenMyBookmarksScreen -> {
                // Bookmarks open only for event lists; a community list ignores the event.
                val context = event.contentContext as? ContentContext.Event ?: return
                startActivity(coreUINavigator.eventIntent(requireContext(), context.eventId, openBookmark = true))
            }
            // No banners are shown by this program yet.
            is ExhibitorsListEvent.AdOpenEvent -> Timber.d("Banner event: %s", event.bannerEvent)
            is ExhibitorsListEvent.OpenExhibitorCarousel -> {
                // The carousel gets the same event or community as this list.
                val context = when (val list = listContext) {
                    is ContentContext.Event -> ExhibitorCarouselContext.Event(list.eventId)
                    is ContentContext.Community -> ExhibitorCarouselContext.Community(list.communityId)
                }
                val items = event.exhibitors.map {
                    // Each carousel entry starts with only the id and name; the other section
                    // fields are left null.
                    ExhibitorCarouselItem(it.exhibitorId, InfoSection(it.exhibitorId, it.name, null, null, null, null), context)
                }
                val factory = ExhibitorFragmentFactoryProvider.create(items, event.startIndex)
                // The event id is passed only for event lists, null for a community.
                startActivity(ExhibitorsActivity.createIntent(requireContext(), ExhibitorsActivity.createArguments(factory), (listContext as? ContentContext.Event)?.eventId))
            }
        }
    }

    override fun onExhibitorBookmarked(exhibitorContent: ExhibitorContent) {
        viewModel.toggleBookmark(exhibitorContent)
    }

    override fun onExhibitorClicked(exhibitorId: String) {
        viewModel.openExhibitor(exhibitorId)
    }

    override fun onRecommendedExhibitorClicked(exhibitorId: String) {
        viewModel.openRecommendedExhibitor(exhibitorId)
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_exhibitors_list, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // Checked only when the state exists and is in grid mode.
            menu.findItem(R.id.action_exhibitors_grid)?.isChecked = viewModel.state.value?.isGridMode == true
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.action_exhibitors_grid -> {
                // Flips the mode; a missing state counts as list mode, so the first tap turns grid
                // on.
                viewModel.setGridMode(viewModel.state.value?.isGridMode != true)
                true
            }
            R.id.action_exhibitors_bookmarks -> {
                viewModel.openBookmarks()
                true
            }
            else -> false
        }
    }

    companion object {
        private const val GRID_SPAN_COUNT = 2
        /**
         * Shared by newInstance and the listContext and viewId readers; changing one side alone
         * breaks reading the arguments.
         */
        private const val KEY_EVENT_ID = "eventId"
        private const val KEY_COMMUNITY_ID = "communityId"
        private const val KEY_VIEW_ID = "viewId"

        /**
         * Writes exactly one of the event or community id, which is what listContext expects.
         */
        fun newInstance(config: ExhibitorsListConfig) = ExhibitorsListFragment().apply {
            arguments = Bundle().apply {
                when (val context = config.context) {
                    is ContentContext.Event -> putString(KEY_EVENT_ID, context.eventId)
                    is ContentContext.Community -> putString(KEY_COMMUNITY_ID, context.communityId)
                }
                putString(KEY_VIEW_ID, config.viewId)
            }
        }
    }
}
