/*
 * Drives a paged, filterable list of people for an event or community, publishing screen state and
 * one-shot actions. The base class calls loadPage for each page; its result sets the view mode,
 * banners and the shared listState, and holds the page's filters so they go to the filter relays
 * only after the stream ends. The page hooks onNextPageLoading, onPageLoaded and onPageError each
 * rebuild the state from the current rows, listState.isVisible and the current banner, while
 * mergeItems removes duplicates and may re-sort. initialize must run first: it sets the analytics
 * context, wires filters and status changes, and then loads the first page.
 */
package com.dravono.apps.feature.people.list.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.AnalyticsUseCase
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonIdentifierWithStatusChange
import com.dravono.apps.core.data.PersonStatusChangeCommunicator
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PagedModel
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.repository.EventPersonRepository
import com.dravono.apps.core.data.toPagedModel
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.core.ui.base.ErrorItem
import com.dravono.apps.core.ui.base.QualifyButtonLabels
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.data.model.toDataModel
import com.dravono.apps.feature.people.list.ListState
import com.dravono.apps.feature.people.list.PeopleListGenerator
import com.dravono.apps.feature.people.list.PeopleViewAnalytics
import com.dravono.apps.tracking.event.EventViewAnalytics

import filterlist.FilterCommunicator
import filterlist.FilterListViewModel

import analytics.Analytics

import banner.BannerAdsAnalytics
import banner.BannerGenerator

import filters.EventFilterData
import filter.FilterData

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

import liveevent.SingleLiveEvent

import listitem.ListItem
import listitem.ListType
import listitem.PersonItem
import listitem.PlaceholderItem

import paging.ConnectionPage
import paging.PageInfo

import person.EventPerson
import person.PersonStatusMapper
import person.toAnalyticsContext
import person.trackPeopleListView

import reload.ReloadAction

import screen.CommunityPeopleScreen
import screen.EventPeopleScreen

import sorting.SortOrder

import peoplelist.PeopleViewMode

/**
 * Created through ViewModelFactory with the event or community taken from initData.
 */
class PeopleListViewModel(
    baseDependencies: ViewModelDependencies,
    private val initData: PeopleListInitData,
    private val injectedFilterCommunicator: FilterCommunicator,
    private val stringResourceProvider: StringResourceProvider,
    private val analytics: Analytics,
    private val peopleViewAnalyticsUseCase: PeopleViewAnalytics,
    private val peopleListGenerator: PeopleListGenerator,
    private val personRepository: EventPersonRepository,
    private val peopleListSorter: PeopleListSorter,
    private val bannerGenerator: BannerGenerator,
    private val bannerAdsAnalyticsUseCase: BannerAdsAnalytics,
    private val personStatusChangeCommunicator: PersonStatusChangeCommunicator,
    private val analyticsUseCase: AnalyticsUseCase,
    private val eventViewAnalyticsUseCase: EventViewAnalytics,
): FilterListViewModel<PeopleListState, ListItem, List<FilterData>>(baseDependencies) {

    /**
     * Set again from each loaded page's viewMode, so the most recent page decides.
     */
    var isGridView = false
        private set

    /**
     * Filters from the last successful page, kept between map and doAfterTerminate. The field is
     * never cleared, so a later failed load sends the previous filters again.
     */
    private var pendingItems: List<EventFilterData>? = null

    private val eventId: String = initData.eventId
    private val contentContext: ContentContext = initData.contentContext

    /**
     * Read on every loadPage through SortOrder.toSortingMode. listState below captures only the
     * value it has at construction, which is DEFAULT.
     */
    var sortOrder: SortOrder = SortOrder.DEFAULT

    /**
     * The sole channel for one-shot navigation and retry actions; each emission goes out as a
     * single event rather than as lasting state.
     */
    private val actionSubject = SingleLiveEvent<SortingType>()
    val actions: LiveData<SortingType> = actionSubject

    /**
     * Ensures each filter id is reported to analytics at most once for the life of this view
     * model.
     */
    private val trackedFilterIds = mutableListOf<String>()
    /**
     * Replaced by every successful page and read for isVisible, recommendations and scores. It
     * starts with an empty page, no next or previous page and a count of 0.
     */
    var listState = ListState(
        ConnectionPage(emptyList(), PageInfo(null, null, false, false, 0)),
        null,
        null,
        null,
        null,
        false,
        sortOrder,
    )

    override fun initialState(): PeopleListState {
        return PeopleListState(banner = bannerGenerator.currentBanner())
    }

    override fun loadPage(): Observable<PagedModel<ListItem>> {
        // A null filter set is sent as an empty list.
        return personRepository.getContent(
            contentContext,
            eventId,
            cursor(),
            searchQuery(),
            filters() ?: emptyList(),
            true,
            SortOrder.toSortingMode(sortOrder),
        )
            .asObservable()
            .doOnSubscribe {
                // The loading flag is raised on subscribe and lowered on termination, so it falls
                // on both success and error.
                filterRelays().loading.accept(true)
            }
            .doOnTerminate {
                filterRelays().loading.accept(false)
            }
            .map { data ->
                isGridView = data.viewMode == PeopleViewMode.GRID
                bannerGenerator.setBanners(data.advertisementsData)
                // Must run before toPagedModel, because pendingItems, trackPersonClick and the
                // sorter all read the new listState.
                listState = peopleListGenerator.generate(data)
                pendingItems = listState.filters
                toPagedModel(listState.page)
            }
            .doAfterTerminate {
                // Runs after doOnTerminate, so observers see loading turn false before the new
                // filters arrive.
                pendingItems?.let { items ->
                    filterRelays().filters.accept(items)
                }
            }
    }

    private fun reloadList() {
        handleAction(currentState, ReloadAction())
    }

    fun onRetryClicked() {
        // When offline, the screen receives RetryLoad to handle itself instead of starting a
        // reload that would fail.
        if (isOffline()) {
            actionSubject.emit(SortingType.RetryLoad)
        } else {
            reloadList()
        }
    }

    override fun onPageRequested(firstPage: Boolean, fromPullToRefresh: Boolean) {
        // Only the first page, including a pull-to-refresh, reports the screen view and reloads
        // banners. The state changes only if a banner is available right away.
        if (firstPage) {
            trackScreenView()
            bannerGenerator.load(eventId, fromPullToRefresh)
            bannerGenerator.currentBanner()?.let {
                updateState(currentState.copy(banner = it))
            }
        }
    }

    override fun onFiltersApplied(
        eventId: String,
        filters: List<FilterData>,
    ) {
        // The eventId parameter is ignored in favour of this.eventId. Applying [A, B] and then [B,
        // C] tracks A, B and C once each.
        filters.forEach { filter ->
            filter.ids.forEach { id ->
                if (id !in trackedFilterIds) {
                    trackedFilterIds.add(id)
                    peopleViewAnalyticsUseCase.trackFilter(contentContext, this.eventId, id)
                }
            }
        }
    }

    override fun onSearchQueryChanged(eventId: String, query: String) {
        // Every query change is tracked, without removing repeats.
        peopleViewAnalyticsUseCase.trackSearch(contentContext, this.eventId, query)
    }

    override fun onPageError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Error fetching attendees next page")
        val errorMessage = errorMessageMapper.map(throwable)
        // Placeholder rows are dropped so the loading rows vanish on error. Fields not passed to
        // the new PeopleListState, such as error, take their constructor defaults.
        val updatedListData = currentState.listData
            .filterNot { it is PlaceholderItem }

        val isVisible = listState.isVisible
        val bannerData = bannerGenerator.currentBanner()

        updateState(
            PeopleListState(
                listData = updatedListData,
                isLoading = false,
                banner = bannerData,
                isVisible = isVisible,
                message = errorMessage,
            )
        )
    }

    override fun onNextPageLoading() {
        super.onNextPageLoading()

        // An initial load adds 7 placeholder rows and a later page adds 1. If the list already
        // ends with a placeholder, none are added, so rows never pile up.
        val updateListData = currentState.listData.let { listData ->
            if (listData.lastOrNull() !is PlaceholderItem) {
                val placeholdersCount = if (isInitialLoad()) 7 else 1
                listData + repeatItem(PlaceholderItem, placeholdersCount)
            } else {
                listData
            }
        }
        // Only the initial load raises the full-screen loading flag; later pages show the
        // placeholder row instead.
        val isLoading = isInitialLoad()
        val isVisible = listState.isVisible
        val bannerData = bannerGenerator.currentBanner()

        updateState(
            PeopleListState(
                listData = updateListData,
                isLoading = isLoading,
                banner = bannerData,
                isVisible = isVisible,
                message = null,
            )
        )
    }

    /**
     * The given items replace the rows wholesale and clear any message.
     */
    override fun onPageLoaded(items: List<ListItem>) {
        val isVisible = listState.isVisible
        val bannerData = bannerGenerator.currentBanner()

        updateState(
            PeopleListState(
                listData = items,
                isLoading = false,
                banner = bannerData,
                isVisible = isVisible,
                message = null,
            )
        )
    }

    fun onPersonClicked(person: EventPerson) {
        // People without a personId cannot be opened, so the click is ignored.
        val personId = person.personId ?: return
        actionSubject.emit(SortingType.PersonClicked(person.data.fullName, personId, person.type, toPerson(person)))
    }

    private fun toPerson(eventPerson: EventPerson) = Person(
        eventPerson.userId,
        eventPerson.data.firstName,
        eventPerson.data.lastName,
        eventPerson.data.photoUrl,
    )

    fun onPersonSelected(person: EventPerson) {
        val personId = person.personId ?: return
        actionSubject.emit(SortingType.PersonSelected(personId, toDataModel(person.type)))
    }

    fun onBannerAdClicked(adId: String) {
        // The click is tracked and an ad shown only when nextAd returns one. The tracked id is the
        // clicked adId, not the returned ad.
        bannerGenerator.nextAd(contentContext)?.let {
            bannerAdsAnalyticsUseCase.trackClick(contentContext, adId)
            actionSubject.emit(SortingType.ShowBannerAd(it))
        }
    }

    fun onBannerAdDisplayed(adId: String) {
        // An impression is tracked only when markAsSeen returns true.
        if (bannerGenerator.markAsSeen(adId)) {
            bannerAdsAnalyticsUseCase.trackImpression(contentContext, adId)
        }
    }

    fun updateMyVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            // Any failure from either repository call goes to onVisibilityError. On success, the
            // returned Boolean becomes the new visibility.
            runCatching {
                when (val context = contentContext) {
                    is ContentContext.Community -> {
                        personRepository.setCommunityVisibility(
                            context.communityId,
                            isVisible,
                        )
                    }
                    is ContentContext.Event -> {
                        personRepository.setEventVisibility(
                            context.eventId,
                            isVisible,
                        )
                    }
                }
            }
                .onFailure { onVisibilityError(it) }
                .onSuccess { onVisibilitySuccess(it) }
        }
    }

    private fun onVisibilityError(exception: Throwable) {
        timber.log.Timber.e(exception, "Error updating visibility!")
        val errorTitle = errorMessageMapper.map(exception)
        // Clears any pending message so an old snackbar is not shown next to the error.
        updateState(currentState.copy(error = ErrorItem(title = errorTitle), message = null))
    }

    private fun onVisibilitySuccess(isVisible: Boolean) {
        timber.log.Timber.d("Success updating visibility to $isVisible!")
        val snackTitle = if (isVisible) QualifyButtonLabels.visibleMessage else QualifyButtonLabels.hiddenMessage
        val snackbarMessage = stringResourceProvider.getString(snackTitle)
        updateState(currentState.copy(isVisible = isVisible, message = snackbarMessage))
    }

    /**
     * Finds the person with the changed status in the list and updates their status.
     */
    private fun onPersonStatusChanged(personStatusChanged: PersonIdentifierWithStatusChange) {
        // Both identifier kinds reduce to a plain id string, which hasIdentifier compares against
        // each person.
        val attendeeIdentifier = when (val originalAttendee = personStatusChanged.identifier) {
            is PersonIdentifier.ByUserId -> originalAttendee.id
            is PersonIdentifier.ByPersonId -> originalAttendee.id
        }
        val status = PersonStatusMapper.map(personStatusChanged.status)

        // Non-person rows and unmatched people keep their instance. A matched row becomes a new
        // PersonItem around a copied entry with the new status.
        val updatedList = currentState.listData.map { originalPeopleItem ->
            when (originalPeopleItem) {
                is PersonItem -> {
                    if (originalPeopleItem.entry.person.hasIdentifier(attendeeIdentifier)) {
                        val updatedPerson =
                            originalPeopleItem.entry.person.withStatus(status).let {
                                originalPeopleItem.entry.copy(person = it)
                            }
                        PersonItem(updatedPerson)
                    } else {
                        originalPeopleItem
                    }
                }
                else -> originalPeopleItem
            }
        }

        updateState(currentState.copy(listData = updatedList, message = null))
    }

    fun trackPersonClick(personId: String, type: ListType) {
        // Only clicks in the recommended section are tracked, together with the ids of every
        // recommended person, or an empty list when there are none.
        if (type == ListType.RECOMMENDED) {
            val trackId = listState.recommendations?.people?.map { it.id } ?: emptyList()
            analytics.trackRecommendedPersonClick(analyticsContext, personId, trackId)
        }
    }

    private fun isDefaultListState(): Boolean {
        // True when a cursor exists or at least one filter is active.
        return cursor() != null || !filters().isNullOrEmpty()
    }

    private fun filterItems(items: List<ListItem>): List<ListItem> {
        //  items loaded with a cursor or with filters keep their order, only the rest are sorted
        return if (isDefaultListState()) {
            items
        } else {
            peopleListSorter.sort(items, listState.recommendations, listState.scores)
        }
    }

    override fun mergeItems(
        current: List<ListItem>,
        new: List<ListItem>,
    ): List<ListItem> {
        // Example: current [P1, P2, placeholder] and new [P2, P3] give [P1, P2, P3]. distinctBy
        // keeps the first occurrence of each id.
        val dataWithoutPlaceholder = current.filterNot { it is PlaceholderItem }
        val allData = dataWithoutPlaceholder.plus(new)
        val uniqueData = allData
            .distinctBy { it.id }
            .let { filterItems(it.toList()) }

        return uniqueData
    }

    private fun logEventView() {
        eventViewAnalyticsUseCase.trackPeopleListView(eventId, contentContext)
    }

    private fun trackScreenView() {
        // Launched in viewModelScope; the two lambdas build the screen for the event or the
        // community context.
        viewModelScope.launch {
            analyticsUseCase.trackScreenView(
                contentContext,
                { id: String -> EventPeopleScreen(id, eventId) },
                { id: String -> CommunityPeopleScreen(id, eventId) },
            )
        }
    }

    /**
     * Filters pass through unchanged.
     */
    override fun mapFilters(filters: List<FilterData>): List<FilterData> {
        return filters
    }

    override fun initialize() {
        super.initialize()

        // analyticsContext must be set before anything is tracked, including trackPersonClick.
        analyticsContext = toAnalyticsContext(contentContext)

        observeFilters(injectedFilterCommunicator)

        // The initial state with its banner is published before the status stream and the first
        // load, which both read currentState.
        updateState(initialState())
        logEventView()
        personStatusChangeCommunicator.statusChanges()
            .onEach(::onPersonStatusChanged)
            .launchIn(viewModelScope)
        loadFirstPage()
    }

    /**
     * Used to build the view model for a given PeopleListInitData.
     */
    interface ViewModelFactory {

        fun create(initData: PeopleListInitData): PeopleListViewModel
    }
}
