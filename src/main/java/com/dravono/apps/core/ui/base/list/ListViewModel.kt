/*
 * Base of a paged list view model: state is a ListState of items; the first page loads on start()
 * (through the subclass's observeBookmarks, which calls refresh()), the next one on loadNextPage()
 * while the last page said more exist. Each page comes from nextPageObservable() on the io scheduler
 * and is merged on the main thread with mergeItems; addLoadingItem/removeLoadingItem surround it.
 */
package com.dravono.apps.core.ui.base.list

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravono.apps.core.data.model.PagedModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessageProvider
import com.dravono.apps.feature.exhibitors.linked.ListStateViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import paging.PageInfo

/**
 * Keeps one ListState in LiveData and grows its items page by page. A subclass supplies the pages
 * by overriding nextPageObservable or fetchPage, and shapes the rows through the open hooks.
 */
abstract class ListViewModel<T>(@Suppress("UNUSED_PARAMETER") baseDependencies: BaseDependencies) :
    ListStateViewModel<ListState<T>>() {

    /**
     * These are the schedulers load() uses. Pages are requested on the io pool, and results are
     * posted through a main-looper Handler, so setState, which sets LiveData's value, runs on the
     * main thread.
     */
    class Dependencies {
        val ioScheduler: Scheduler = Schedulers.io()
        val mainScheduler: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    }

    class ErrorMapper {
        fun map(throwable: Throwable): String = ErrorMessageProvider().getErrorMessage(throwable)
        fun message(throwable: Throwable): String = map(throwable)
    }

    class ListSchedulers {
        val io: Scheduler = Schedulers.io()
    }

    protected val dependencies = Dependencies()
    protected val errorMapper = ErrorMapper()
    protected val schedulers = ListSchedulers()
    /**
     * Holds each page subscription and those that subclasses add; onCleared disposes all of them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts with an empty list, and setState only stores non-null states, so state()'s !! always
     * finds a value.
     */
    private val mutableState = MutableLiveData(ListState<T>(items = emptyList()))
    override val state: LiveData<ListState<T>> get() = mutableState
    private var started = false
    /**
     * Holds the running page subscription, or null when none runs. loadNextPage starts nothing
     * while it is set.
     */
    private var pageLoad: Disposable? = null

    /** Names the list whose page info bookmarks belong to (set by the subclass). */
    var bookmarkPageInfoSource: String? = null

    /** The sessions list's shape: the first state, the event its pages belong to, a page as a Single. */
    protected open val initialState: ListState<T> get() = ListState(items = emptyList())
    private var eventId: String? = null

    /**
     * Must be called before sessionFilter, whose !! throws a NullPointerException until an event
     * id is set.
     */
    protected fun setEventId(eventId: String) {
        this.eventId = eventId
    }

    /** The event whose sessions are asked for. */
    protected fun sessionFilter(): String = eventId!!

    /**
     * Throws unless overridden. load() calls nextPageObservable, and so this, before it changes
     * any state.
     */
    protected open fun fetchPage(): Single<PagedModel<T>> = throw UnsupportedOperationException()

    protected open fun nextPageObservable(): Observable<PagedModel<T>> = fetchPage().toObservable()

    protected fun pageCursor(): String? = currentPageInfo()?.endCursor

    /**
     * Counts as true while there is no page info, so a list that has loaded nothing still has more
     * to load.
     */
    protected val hasNextPage: Boolean get() = currentPageInfo()?.hasNextPage ?: true

    protected open fun onStart() = observeBookmarks()

    protected open fun onPageStarted() = addLoadingItem()

    protected open fun onPageError(throwable: Throwable) = onFetchError(throwable)

    protected fun updateState(state: ListState<T>, @Suppress("UNUSED_PARAMETER") error: Throwable? = null) = setState(state)

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Cancels the running load and resets to initialState, which a subclass may override. refresh
     * resets to a plain empty state instead.
     */
    protected fun loadFirstPage() {
        pageLoad?.dispose()
        setState(initialState)
        load()
    }

    protected open fun mergeItems(current: List<T>, new: List<T>): List<T> = current + new

    protected open fun addLoadingItem() {}

    protected open fun removeLoadingItem() {}

    protected open fun onFetchError(throwable: Throwable) {}

    protected open fun observeBookmarks() {}

    protected open fun sortingType(): List<String> = emptyList()

    fun start() {
        if (started) return
        started = true
        onStart()
    }

    fun state(): ListState<T> = mutableState.value!!

    protected fun setState(state: ListState<T>) {
        mutableState.value = state
    }

    protected fun setErrorState(state: ListState<T>, @Suppress("UNUSED_PARAMETER") error: Throwable) = setState(state)

    protected fun currentPageInfo(): PageInfo? = state().pageInfo

    /**
     * Both addDisposable functions take one Disposable on the JVM, so the extension needs its own
     * JVM name to avoid a signature clash.
     */
    @JvmName("addDisposableTo")
    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    fun refresh() {
        pageLoad?.dispose()
        setState(ListState(items = emptyList()))
        load()
    }

    /**
     * Requires page info that says more pages exist, so it does nothing before a first page has
     * merged.
     */
    fun loadNextPage() {
        if (pageLoad == null && currentPageInfo()?.hasNextPage == true) load()
    }

    /**
     * Builds the page source first, then lets the subclass add its loading row, then marks the
     * state loading with no error.
     */
    private fun load() {
        val page = nextPageObservable()
        onPageStarted()
        setState(state().copy(isLoading = true, error = null))
        pageLoad = page
            .subscribeOn(dependencies.ioScheduler)
            .observeOn(dependencies.mainScheduler)
            .subscribe({ page ->
                removeLoadingItem()
                // This is the page info before the merge. The first page after a reset gives null
                // and false as its first and fourth PageInfo values; the second page gives the
                // first page's endCursor and true.
                val previous = currentPageInfo()
                setState(
                    state().copy(
                        items = mergeItems(state().items, page.items),
                        isLoading = false,
                        pageInfo = PageInfo(previous?.endCursor, page.nextCursor, page.hasNextPage, previous != null, 0),
                    )
                )
            }, { error ->
                pageLoad = null
                // Clears pageLoad so loadNextPage can try again, keeps the items merged so far,
                // and leaves reporting the failure to onPageError.
                removeLoadingItem()
                setState(state().copy(isLoading = false))
                onPageError(error)
            }, { pageLoad = null })
            .also { disposables.add(it) }
    }

    /**
     * Disposes the running page load with the rest, so no result reaches setState after clearing.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
