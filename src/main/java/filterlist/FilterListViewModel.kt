/*
 * A paged list that can be searched and filtered. The base keeps the search, the applied filters
 * and the cursor, and asks the subclass for each page (loadPage reads searchQuery, cursor and
 * filters); a new search or filter set, a reload or a pull-to-refresh starts again from the first
 * page, and loadNextPage follows the cursor while pages follow. Pages are delivered on the main
 * thread. The filters a page offers and whether a page is loading go out through filterRelays.
 */
package filterlist

import analytics.AnalyticsContext
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dravono.apps.core.data.model.PagedModel
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.jakewharton.rxrelay3.BehaviorRelay
import filter.FilterData
import filters.EventFilterData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import reload.ReloadAction

abstract class FilterListViewModel<S : Any, I : Any, F>(dependencies: ViewModelDependencies) :
    BaseViewModel<S>(dependencies) {

    /** Whether a page is loading, and the filters the last page offered. */
    class FilterRelays {
        val loading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
        val filters: BehaviorRelay<List<EventFilterData>> = BehaviorRelay.createDefault(emptyList())
    }

    /** The text shown for a failed load: the error's message, or a generic one. */
    class ErrorMessageMapper {
        fun map(throwable: Throwable): String = when (throwable) {
            is ApolloNetworkException -> "No connection"
            else -> throwable.message ?: "Something went wrong"
        }
    }

    protected val errorMessageMapper = ErrorMessageMapper()
    lateinit var analyticsContext: AnalyticsContext

    private val relays = FilterRelays()
    private val disposables = CompositeDisposable()
    private var pageLoad: Disposable? = null
    private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    private var query = ""
    private var appliedFilters: List<FilterData>? = null
    private var requestCursor: String? = null
    private var nextCursor: String? = null
    private var hasNextPage = false
    private var items: List<I> = emptyList()
    private var loadedPages = 0
    private var lastError: Throwable? = null

    abstract fun initialState(): S
    protected abstract fun loadPage(): Observable<PagedModel<I>>
    protected open fun onPageRequested(firstPage: Boolean, fromPullToRefresh: Boolean) {}
    protected open fun onFiltersApplied(eventId: String, filters: List<FilterData>) {}
    protected open fun onSearchQueryChanged(eventId: String, query: String) {}
    protected abstract fun onPageError(throwable: Throwable)
    protected open fun onNextPageLoading() {}
    protected abstract fun onPageLoaded(items: List<I>)
    protected open fun mergeItems(current: List<I>, new: List<I>): List<I> = current + new
    protected abstract fun mapFilters(filters: F): F

    protected val currentState: S get() = state.value ?: initialState()

    protected fun updateState(state: S) {
        if (Looper.myLooper() == Looper.getMainLooper()) mutableState.value = state else mutableState.postValue(state)
    }

    fun filterRelays(): FilterRelays = relays

    protected fun searchQuery(): String = query

    /** The cursor of the page being loaded: null for the first page. */
    protected fun cursor(): String? = requestCursor

    protected fun filters(): List<FilterData>? = appliedFilters

    /** True until the first page of the current search and filters has loaded. */
    protected fun isInitialLoad(): Boolean = loadedPages == 0

    /** True when the last load failed for want of a connection. */
    protected fun isOffline(): Boolean = lastError is ApolloNetworkException

    protected fun handleAction(state: S, action: ReloadAction) {
        loadFirstPage()
    }

    protected fun loadFirstPage() = load(firstPage = true, fromPullToRefresh = false)

    /** Applies the filters the communicator carries, from now until the view model is cleared. */
    @Suppress("UNCHECKED_CAST")
    protected fun observeFilters(communicator: FilterCommunicator) {
        disposables.add(communicator.appliedFilters().observeOn(mainThread).subscribe { applied ->
            onFiltersApplied(applied.eventId, applied.filters)
            appliedFilters = (mapFilters(applied.filters as F) as List<FilterData>).ifEmpty { null }
            loadFirstPage()
        })
    }

    fun search(eventId: String, query: String) {
        if (query == this.query) return
        this.query = query
        onSearchQueryChanged(eventId, query)
        loadFirstPage()
    }

    fun refresh() = load(firstPage = true, fromPullToRefresh = true)

    fun loadNextPage() {
        if (hasNextPage && pageLoad == null) load(firstPage = false, fromPullToRefresh = false)
    }

    private fun load(firstPage: Boolean, fromPullToRefresh: Boolean) {
        pageLoad?.dispose()
        if (firstPage) {
            loadedPages = 0
            items = emptyList()
        }
        requestCursor = if (firstPage) null else nextCursor
        onPageRequested(firstPage, fromPullToRefresh)
        onNextPageLoading()
        pageLoad = loadPage()
            .observeOn(mainThread)
            .doFinally { pageLoad = null }
            .subscribe({ page ->
                lastError = null
                nextCursor = page.nextCursor
                hasNextPage = page.hasNextPage
                items = mergeItems(items, page.items)
                loadedPages++
                onPageLoaded(items)
            }, { error ->
                lastError = error
                onPageError(error)
            })
    }

    override fun onCleared() {
        pageLoad?.dispose()
        disposables.dispose()
    }
}
