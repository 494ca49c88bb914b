/*
 * A paged list that can be searched and filtered. The base keeps the search query, the applied
 * filters and the cursor; the subclass gives each page (nextPageObservable reads nextPageCursor,
 * searchQuery and selectedFilters) and shows loading, items and errors. A new search or filter
 * set, or a refresh, starts again from the first page; loadNextPage follows the cursor while pages
 * follow. Pages are handled on the main thread. The filters a page offers go out through
 * filterRelays. initialize runs onInit once.
 */
package filters

import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dravono.apps.core.data.model.PagedModel
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.jakewharton.rxrelay3.BehaviorRelay
import content.ApiContext
import filterlist.FilterCommunicator
import filtering.AvailableFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class FilterableListViewModel<S : Any, I : Any, F>(dependencies: ViewModelDependencies) :
    BaseViewModel<S>(dependencies) {

    /** The filters the last page offered. */
    class FilterRelays {
        val availableFilters: BehaviorRelay<List<AvailableFilter>> = BehaviorRelay.createDefault(emptyList())
    }

    /** Where a list reads pages (io) and handles them (main). */
    class ListSchedulers {
        private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

        fun io(): Scheduler = Schedulers.io()

        fun main(): Scheduler = mainThread
    }

    /** The text shown for a failed load. */
    class ErrorMessageProvider {
        fun getMessage(throwable: Throwable): String = when (throwable) {
            is ApolloNetworkException -> "Couldn't load. Check your connection."
            is ApolloGraphQLException -> throwable.error.message
            else -> throwable.message ?: "Something went wrong"
        }
    }

    private val relays = FilterRelays()
    private val listSchedulers = ListSchedulers()
    private val errorMessages = ErrorMessageProvider()
    private val disposables = CompositeDisposable()
    private val mutableErrors = MutableLiveData<Throwable?>()
    /** The error passed with the last state, null when none. */
    val errors: LiveData<Throwable?> get() = mutableErrors

    private var initialized = false
    private var apiContext: ApiContext? = null
    private var query: String? = null
    private var filters: F? = null
    private var cursor: String? = null
    private var nextCursor: String? = null
    private var hasNext = false
    private var refreshing = false
    private var items: List<I> = emptyList()
    private var pageLoad: Disposable? = null

    abstract fun initialState(): S
    protected abstract fun nextPageObservable(): Observable<PagedModel<I>>
    protected open fun onPageRequested(firstPage: Boolean, fromPullToRefresh: Boolean) {}
    protected abstract fun showNextPageLoading()
    protected abstract fun showItems(items: List<I>)
    protected abstract fun showError(throwable: Throwable)
    protected open fun showLoading() {}
    protected open fun mergeItems(current: List<I>, new: List<I>): List<I> = current + new
    protected open fun onFiltersApplied(eventId: String?, filters: F) {}
    protected open fun onSearch(eventId: String?, query: String) {}
    protected abstract fun transformFilters(filters: F): F
    protected open fun onInit() {}

    override fun initialize() {
        if (initialized) return
        initialized = true
        onInit()
    }

    fun currentState(): S = state.value ?: initialState()

    protected fun setState(state: S, error: Throwable? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mutableState.value = state
            mutableErrors.value = error
        } else {
            mutableState.postValue(state)
            mutableErrors.postValue(error)
        }
    }

    fun filterRelays(): FilterRelays = relays

    protected fun schedulers(): ListSchedulers = listSchedulers

    protected fun errorMessageProvider(): ErrorMessageProvider = errorMessages

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun setAnalyticsContext(context: ApiContext) {
        apiContext = context
    }

    protected fun currentEventId(): String? = apiContext?.eventId

    protected fun isLoggedIn(): Boolean = dependencies.sessionManager.token != null

    protected fun isRefreshing(): Boolean = refreshing

    /** The search query, null when there is none. */
    protected fun searchQuery(): String? = query

    protected fun selectedFilters(): F? = filters

    /** The cursor of the page being loaded: null for the first page. */
    protected fun nextPageCursor(): String? = cursor

    /** Applies the filters the communicator carries, until the view model is cleared. */
    @Suppress("UNCHECKED_CAST")
    protected fun setFilterCommunicator(communicator: FilterCommunicator) {
        addDisposable(communicator.appliedFilters().observeOn(listSchedulers.main()).subscribe { applied ->
            applyFilters(applied.filters as F)
        })
    }

    fun applyFilters(applied: F) {
        onFiltersApplied(currentEventId(), applied)
        filters = transformFilters(applied).takeUnless { it is Collection<*> && it.isEmpty() }
        loadFirstPage()
    }

    fun search(text: String) {
        val newQuery = text.trim().ifEmpty { null }
        if (newQuery == query) return
        query = newQuery
        newQuery?.let { onSearch(currentEventId(), it) }
        loadFirstPage()
    }

    protected fun loadFirstPage() = load(firstPage = true, fromPullToRefresh = false)

    fun refresh() = load(firstPage = true, fromPullToRefresh = true)

    fun loadNextPage() {
        if (hasNext && pageLoad == null) load(firstPage = false, fromPullToRefresh = false)
    }

    private fun load(firstPage: Boolean, fromPullToRefresh: Boolean) {
        pageLoad?.dispose()
        pageLoad = null
        refreshing = fromPullToRefresh
        if (firstPage) {
            items = emptyList()
            cursor = null
            showLoading()
        } else {
            cursor = nextCursor
            showNextPageLoading()
        }
        onPageRequested(firstPage, fromPullToRefresh)
        val load = nextPageObservable()
            .subscribeOn(listSchedulers.io())
            .observeOn(listSchedulers.main())
            .doFinally { refreshing = false }
            .subscribe({ page ->
                nextCursor = page.nextCursor
                hasNext = page.hasNextPage
                items = mergeItems(items, page.items)
                showItems(items)
            }, { error ->
                pageLoad = null
                showError(error)
            }, { pageLoad = null })
        pageLoad = load
        addDisposable(load)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
