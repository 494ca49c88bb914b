/*
 * The exhibitor list's view model: it loads the exhibitors of the list's event (with the current
 * search text), groups them when not searching (with the recommended exhibitors first), and maps them to the adapter's rows. The user can
 * search, switch between list and grid, toggle a bookmark (stored by the server, the row then shows
 * the stored state), open an exhibitor or a recommendation (as a carousel) and open the bookmarks.
 * One-shot actions for the screen go out through listEvents.
 */
package com.dravono.apps.feature.exhibitors.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import bookmarks.BookmarksTab
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.exhibitors.details.ExhibitorDetails
import kotlinx.coroutines.Job
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import timber.log.Timber

/**
 * Defaults to a single loading row with isLoading true, which initialize and load start from.
 */
internal data class ExhibitorsListState(
    val items: List<ListItem> = listOf(LoadingItem),
    val isGridMode: Boolean = false,
    val isLoading: Boolean = true,
    val searchQuery: String? = null,
    val error: String? = null,
) : HasErrorMessage {
    /** Loaded, and nothing to show: the empty state. */
    val isEmpty: Boolean get() = !isLoading && error == null && items.isEmpty()

    override fun getErrorMessage(): String? = error
}

internal class ExhibitorsListViewModel(
    dependencies: ViewModelDependencies,
    private val initData: ExhibitorsListInitData,
    private val repository: ExhibitorListRepository,
    private val grouper: ExhibitorListGrouper,
    private val contentMapper: ExhibitorContentMapper,
    private val uiMapper: ExhibitorUiMapper,
    private val analytics: ExhibitorsAnalytics,
) : BaseViewModel<ExhibitorsListState>(dependencies) {

    /** Made by the graph with the list's context and view id. */
    interface Factory {
        fun create(initData: ExhibitorsListInitData): ExhibitorsListViewModel
    }

    private val mutableListEvents = SingleLiveEvent<ExhibitorsListEvent>()
    val listEvents: LiveData<ExhibitorsListEvent> get() = mutableListEvents

    private var loadJob: Job? = null

    /**
     * Falls back to a fresh default state while nothing has been set yet, so copy calls never see
     * null.
     */
    override val currentState: ExhibitorsListState get() = mutableState.value ?: ExhibitorsListState()

    override fun initialize() {
        // Resets the state before loading, so a repeated initialize starts from the loading row.
        mutableState.value = ExhibitorsListState()
        load()
    }

    /** A new search text reloads the list; a blank one goes back to browsing. */
    fun onSearch(query: String?) {
        // Trims the text and turns blank into null: "  lamp " becomes "lamp", "   " becomes null.
        // An unchanged query does nothing; analytics log only a non-null query.
        val searchQuery = query?.trim().takeUnless { it.isNullOrEmpty() }
        if (searchQuery == currentState.searchQuery) return
        mutableState.value = currentState.copy(searchQuery = searchQuery)
        searchQuery?.let { analytics.logSearchEvent(initData.listContext, initData.viewId, it) }
        load()
    }

    fun setGridMode(gridMode: Boolean) {
        // Only the state changes; no reload is needed.
        mutableState.value = currentState.copy(isGridMode = gridMode)
    }

    fun toggleBookmark(exhibitorContent: ExhibitorContent) {
        // Bookmarking is only possible in event lists; in a community list nothing happens.
        val context = initData.listContext as? ContentContext.Event ?: return
        val exhibitor = exhibitorContent.exhibitor
        viewModelScope.launch {
            // Asks for the opposite of the row's current flag and applies the value the repository
            // returns; on failure the rows stay as they were and the error is put in the state.
            runCatching { repository.setBookmark(context.eventId, exhibitor.id, !exhibitor.isBookmarked) }
                .onSuccess { stored -> replaceBookmark(exhibitor.id, stored) }
                .onFailure { error ->
                    Timber.e(error, "Bookmarking exhibitor ${exhibitor.id} failed")
                    mutableState.value = currentState.copy(error = error.message ?: error.toString())
                }
        }
    }

    fun openBookmarks() {
        mutableListEvents.value = ExhibitorsListEvent.OpenMyBookmarksScreen(initData.listContext, BookmarksTab.EXHIBITORS)
    }

    fun openExhibitor(exhibitorId: String) {
        // The carousel holds only exhibitor rows in list order, headers and recommendations left
        // out: for rows [Header, A, B, Header, C] tapping C gives [A, B, C] with index 2. An id
        // not among them opens nothing.
        val exhibitors = currentState.items.filterIsInstance<ExhibitorContent>().map { ExhibitorDetails(it.exhibitor.id, it.exhibitor.name) }
        val index = exhibitors.indexOfFirst { it.exhibitorId == exhibitorId }
        if (index < 0) return
        mutableListEvents.value = ExhibitorsListEvent.OpenExhibitorCarousel(exhibitors, index)
    }

    fun openRecommendedExhibitor(exhibitorId: String) {
        // The name comes from the recommendations block; when the id is not found the carousel
        // opens with an empty name. The carousel then holds just that one exhibitor.
        val name = currentState.items.filterIsInstance<RecommendedExhibitors>().flatMap { it.recommendedExhibitors }
            .firstOrNull { it.id == exhibitorId }?.title.orEmpty()
        mutableListEvents.value = ExhibitorsListEvent.OpenExhibitorCarousel(listOf(ExhibitorDetails(exhibitorId, name)), 0)
    }

    private fun replaceBookmark(exhibitorId: String, bookmarked: Boolean) {
        // Clears any error and updates every exhibitor row with that id; other rows are kept as
        // they are.
        mutableState.value = currentState.copy(
            error = null,
            items = currentState.items.map { item ->
                if (item is ExhibitorContent && item.exhibitor.id == exhibitorId) {
                    item.copy(exhibitor = item.exhibitor.copy(isBookmarked = bookmarked))
                } else item
            },
        )
    }

    private fun load() {
        val context = initData.listContext
        val query = currentState.searchQuery
        // The earlier collection is cancelled first, so results for an old query cannot overwrite
        // those of the new one; this holds also for the community branch.
        loadJob?.cancel()
        if (context !is ContentContext.Event) {
            mutableState.value = currentState.copy(items = emptyList(), isLoading = false, error = "No exhibitor list for a community")
            return
        }
        // Shows the loading row until the first result or error.
        mutableState.value = currentState.copy(items = listOf(LoadingItem), isLoading = true, error = null)
        loadJob = viewModelScope.launch {
            // Recommendations are fetched only when browsing and are awaited before the exhibitors
            // are collected, so the first list waits for them.
            val recommended = if (query == null) recommendedItems(context.eventId) else emptyList()
            // Each emission of the flow rebuilds the whole list; an error empties it and sets the
            // message, with isLoading false.
            repository.getEventExhibitors(context.eventId, query)
                .catch { error ->
                    Timber.e(error, "Loading the exhibitors of ${context.eventId} failed")
                    mutableState.value = currentState.copy(items = emptyList(), isLoading = false, error = error.message ?: error.toString())
                }
                .collect { exhibitors ->
                    val listItems = grouper.buildListItems(exhibitors.asSequence().map { ExhibitorItem(it) }, query)
                    // Recommendations, when any, go before the grouped rows.
                    mutableState.value = currentState.copy(items = recommended + listItems.map { it.toListItem() }, isLoading = false, error = null)
                }
        }
    }

    /** The recommendations block, when the event has recommendations; none when they can't be loaded. */
    private suspend fun recommendedItems(eventId: String): List<ListItem> {
        // Takes the first emission; a failing flow yields an empty list, so the block is left out
        // instead of failing the load.
        val recommendations = repository.getRecommendedExhibitors(eventId)
            .catch { error ->
                Timber.e(error, "Loading the recommended exhibitors of $eventId failed")
                emit(emptyList())
            }
            .first()
        if (recommendations.isEmpty()) return emptyList()
        return listOf(RecommendedExhibitors(uiMapper.mapToUiItems(recommendations).toImmutableList()))
    }

    private fun ExhibitorListItem.toListItem(): ListItem = when (this) {
        is ExhibitorTextItem -> Header(text)
        is ExhibitorItem -> contentMapper.map(exhibitor)
        // The grouper's loading entry becomes the adapter's loading row.
        Loading -> LoadingItem
    }
}
