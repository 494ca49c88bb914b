/*
 * Drives an exhibitor detail screen by loading one exhibitor, for an event or a community, as a
 * stream from ExhibitorRepository and turning each emission into a list of ExhibitorSection with
 * SectionGenerator. Bookmark changes arrive two ways: through communicator streams subscribed in
 * onStart and through the toggle actions. Each change is applied by rewriting only the matching
 * sections inside the current state. Navigation and dialog requests go out as CommonConnectionData
 * events on a single channel. onStart must run first, because it seeds the state and starts the
 * load, and exhibitorState stays null until the first exhibitor is applied, so many actions depend
 * on that load having succeeded.
 */
package com.dravono.apps.feature.exhibitors.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import carousel.ExhibitorBookmarkMatcher
import carousel.ExhibitorContextEditor
import carousel.LinkedExhibitorItem

import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionBookmarkCommunicator
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.meeting.BookedMeetingUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorItem
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.utils.SessionTimeUtils
import com.dravono.apps.feature.exhibitors.ExhibitorLocationNavigationManager
import com.dravono.apps.feature.exhibitors.details.model.AvailabilitySection
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.model.LinkedExhibitorsSection
import com.dravono.apps.feature.exhibitors.details.model.LoadingSection
import com.dravono.apps.feature.exhibitors.details.model.MeetingsSection
import com.dravono.apps.feature.exhibitors.details.model.ProductsSection
import com.dravono.apps.feature.exhibitors.details.model.ProgramsSection
import com.dravono.apps.feature.exhibitors.details.sections.SectionGenerator
import com.dravono.apps.feature.myvisits.meet.SlotConverter

import exhibitor.BookmarkContext
import exhibitor.ExhibitorBookmarkState
import exhibitor.ExhibitorContext
import exhibitor.ExhibitorDetail

import exhibitordata.ExhibitorData

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import events.EventChannel

import location.BoothItem

import meeting.ExhibitorMeeting

import com.dravono.apps.core.data.model.product.ProductBookmarkState

import com.dravono.apps.feature.items.list.ProductModifier

import program.ProgramItem

import realtime.WatchExhibitorRtmRepository

import com.dravono.apps.core.ui.adapter.product.recycler.Product

import session.SessionBookmarkState

import share.ShareTarget
import share.ShareableContent
import share.ShareableContentConverter

import slot.TimeSlot

import timber.log.Timber

/**
 * Holds the loaded ExhibitorDetail and the current sections. Every user action either rewrites
 * sections in place or sends a CommonConnectionData event.
 */
class ExhibitorViewModel(
    baseDependencies: BaseDependencies,
    private val initData: ExhibitorInitData,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val bookedMeetingUseCase: BookedMeetingUseCase,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val sectionGenerator: SectionGenerator,
    private val watchExhibitorRtmRepository: WatchExhibitorRtmRepository,
    private val exhibitorRepository: ExhibitorRepository,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val slotConverter: SlotConverter,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase,
    private val preferencesManager: PreferencesManager,
    private val analyticsUsecase: ExhibitorAnalyticsUseCase,
    private val exhibitorContextEditor: ExhibitorContextEditor,
    private val productContextEditor: ProductModifier,
    private val shareableContentConverter: ShareableContentConverter,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionBookmarkCommunicator: SessionBookmarkCommunicator,
    private val exhibitorLocationNavigationManger: ExhibitorLocationNavigationManager,
) : BaseViewModel<ExhibitorState>(baseDependencies), Refreshable {

    /**
     * Builds one view model for each ExhibitorInitData, which carries the exhibitor id, the
     * carousel context, the options and an optional initial info section.
     */
    interface Factory {
        fun create(initData: ExhibitorInitData): ExhibitorViewModel
    }

    /**
     * Starts from the info section passed in, so a title is available before loading, and is
     * replaced by each loaded exhibitor's name.
     */
    private var exhibitorName: String? = null
    /**
     * Private writer for the one-off UI events; events below exposes it only as LiveData.
     */
    private val eventsChannel = EventChannel<CommonConnectionData>()
    val exhibitorEvents: LiveData<CommonConnectionData> = eventsChannel
    /**
     * Filled only for event exhibitors and emptied for community ones. selectSlot reads the first
     * entry as the earliest selectable slot.
     */
    private var timeSlots: List<TimeSlot> = emptyList()
    /**
     * A one-shot flag: autoBookmarkIfRequested clears it before acting, so an automatic bookmark
     * is tried at most once per view model.
     */
    private var shouldAutoBookmark: Boolean
    /**
     * Stays null until the first exhibitor is applied. After that it holds the latest emission,
     * which share, hint and navigation logic read.
     */
    private var exhibitorState: ExhibitorDetail? = null
    /**
     * Kept so that each refresh can cancel the previous collection, which leaves only one
     * repository stream writing sections at a time.
     */
    private var refreshJob: Job? = null

    /**
     * Throws for a community exhibitor as well as before loading, so only call this where an event
     * exhibitor is guaranteed.
     */
    private val exhibitorStateRequired
        get() = exhibitorState as? ExhibitorDetail.ExhibitorWithEventDetail
            ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Always reads the latest state, so every section rewrite below works on what is on screen at
     * the moment of the call.
     */
    private val currentSections: List<ExhibitorSection>
        get() = currentState.exhibitorData.items

    init {
        exhibitorName = initData.infoSection?.name
        shouldAutoBookmark = initData.options.shouldAutoBookmark
    }

    override fun onStart() {
        super.onStart()
        // The screen is tagged with the carousel context before any state is set.
        setScreen(exhibitorScreen(initData.carouselContext))
        // Seeds the state with only the optional info section. The hint is false here because
        // exhibitorState is still null, which fails shouldShowHint.
        setState(
            ExhibitorState(
                ExhibitorData(
                    initData.exhibitorId,
                    currentTimezone(),
                    exhibitorName,
                    listOfNotNull(initData.infoSection),
                ),
                showHint = shouldShowHint(),
            ),
        )
        // Product bookmark changes made elsewhere are subscribed on io and delivered on main, and
        // each is applied to the product carousels.
        addDisposable(
            productBookmarkCommunicator.bookmarkChanges()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(onNext = ::onProductBookmarkChanged),
        )
        // Exhibitor bookmark changes from elsewhere are applied with autoBookmark false, so they
        // never post the ExhibitorBookmarked event.
        addDisposable(
            exhibitorBookmarkCommunicator.observeBookmarks()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(
                    onError = ::onError,
                    onNext = { emitBookmarkState(it, false) },
                ),
        )
        // Session bookmark changes update the matching program item.
        addDisposable(
            sessionBookmarkCommunicator.observeBookmarks()
                .subscribeBy(onNext = ::onProgramBookmarked),
        )
        // Loading starts only after the subscriptions are in place.
        refresh()
    }

    /**
     * Reloads the exhibitor: it keeps the current sections visible, adds a loading placeholder if
     * needed, and then replaces all sections with whatever each stream emission generates.
     */
    override fun refresh() {
        // Cancelling first keeps an older stream from overwriting sections built by the new one.
        refreshJob?.cancel()
        val existingItems = currentSections
        // A loading placeholder is shown until the availability section is present.
        val schedule = if (existingItems.any { it is AvailabilitySection }) null else LoadingSection
        setState(
            ExhibitorState(
                currentState.exhibitorData.copy(items = existingItems + listOfNotNull(schedule)),
                isLoading = true,
                showHint = shouldShowHint(),
            ),
        )
        refreshJob = viewModelScope.launch {
            runCatching {
                // Each emission rebuilds all sections. onCompletion runs whether the flow ends
                // normally, fails or is cancelled, so an auto bookmark can fire after any of
                // these.
                carouselItems(getExhibitorContext())
                    .onCompletion { if (it !is kotlinx.coroutines.CancellationException) autoBookmarkIfRequested() }
                    .collect { onExhibitor(it) }
            }.onFailure { if (it !is kotlinx.coroutines.CancellationException) handleLoadError(it) }
        }
    }

    private suspend fun onExhibitor(
        exhibitor: ExhibitorDetail,
    ) {
        // The stored fields must be updated before the sections are generated and the state is
        // set, because shouldShowHint below reads exhibitorState, and the timezone setting is
        // resolved for the loaded exhibitor's event.
        applyExhibitor(exhibitor)
        val items = sectionGenerator.generate(exhibitor, getCurrentTimezoneSettingUseCase.execute(currentTimezone()))
        // Replaces every section with the generated list, which also removes the LoadingSection
        // placeholder. No isLoading is passed here, so any flag follows the state's defaults.
        setState(
            ExhibitorState(
                ExhibitorData(
                    initData.exhibitorId,
                    currentTimezone(),
                    exhibitorName,
                    items,
                ),
                showHint = shouldShowHint(),
            ),
        )
    }

    /**
     * Copies from one emission the fields that the actions need: the name for events, the slots
     * for the slot picker, and the detail itself.
     */
    private fun applyExhibitor(exhibitor: ExhibitorDetail) {
        exhibitorName = exhibitor.info.name
        timeSlots = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitor.slots
            is ExhibitorDetail.ExhibitorWithCommunityDetail -> emptyList()
        }
        exhibitorState = exhibitor
    }

    /**
     * The hint shows only when all of these hold: it was never dismissed, the base class reports
     * loaded and visible, the options allow it, and the exhibitor is an event exhibitor.
     */
    private fun shouldShowHint(): Boolean {
        return !preferencesManager.alreadyLaunchedExhibitorHint
                && isLoaded()
                && isVisible()
                && initData.options.displayHint
                && exhibitorState is ExhibitorDetail.ExhibitorWithEventDetail
    }

    /**
     * Writes a bookmark result into the info section and the linked carousel. The
     * ExhibitorBookmarked event is posted only for an automatic bookmark, using the name or "" if
     * the name is unknown.
     */
    private fun emitBookmarkState(
        exhibitorBookmarkState: ExhibitorBookmarkState,
        autoBookmark: Boolean,
    ) {
        val updatedItems = applyBookmarkState(exhibitorBookmarkState)
        val exhibitorData = currentState.exhibitorData.copy(items = updatedItems)
        setState(
            currentState.copy(
                exhibitorData = exhibitorData,
            ),
        )
        if (autoBookmark) {
            eventsChannel.send(CommonConnectionData.ExhibitorBookmarked(exhibitorName ?: ""))
        }
    }

    /**
     * Only InfoSection and LinkedExhibitorsSection carry exhibitor bookmarks; all other sections
     * pass through unchanged.
     */
    private fun applyBookmarkState(exhibitorBookmarkState: ExhibitorBookmarkState): List<ExhibitorSection> {
        return currentSections.map { section ->
            when (section) {
                is InfoSection -> section.bookmarkSection(exhibitorBookmarkState)
                is LinkedExhibitorsSection -> section.bookmarkSectionItems(exhibitorBookmarkState)
                else -> section
            }
        }
    }

    /**
     * Updates the header only when both the exhibitor id and the bookmark context match this
     * screen. The same exhibitor bookmarked in another event therefore leaves the header alone.
     */
    private fun InfoSection.bookmarkSection(
        exhibitorBookmarkState: ExhibitorBookmarkState,
    ): InfoSection {
        return if (
            exhibitorId == exhibitorBookmarkState.exhibitorId
            && exhibitorBookmarkState.context == mapCarouselContext(getExhibitorContext())
        ) {
            this.copy(
                bookmark = BookmarkState.Available.Loaded(exhibitorBookmarkState.isBookmarked),
            )
        } else {
            this
        }
    }

    private fun LinkedExhibitorsSection.bookmarkSectionItems(
        exhibitorBookmarkState: ExhibitorBookmarkState,
    ): LinkedExhibitorsSection {
        val items = carousel.items.filterIsInstance<LinkedExhibitorItem>()
        val matchingItems = items.filter { ExhibitorBookmarkMatcher.matches(it, exhibitorBookmarkState) }
        // Returning this when nothing matches avoids rebuilding the carousel for unrelated
        // bookmark changes.
        if (matchingItems.isEmpty()) return this

        return copy(
            carousel = carousel.copy(
                items = carousel.items.map { item ->
                    if (item is LinkedExhibitorItem && ExhibitorBookmarkMatcher.matches(item, exhibitorBookmarkState)) {
                        // Only the bookmark inside the item's own context changes; all other item
                        // data is kept.
                        item.copy(
                            context = exhibitorContextEditor.withBookmark(
                                exhibitorBookmarkState.isBookmarked,
                                item.context,
                            ),
                        )
                    } else {
                        item
                    }
                },
            ),
        )
    }

    /**
     * Turns the screen's carousel context into the BookmarkContext form that
     * ExhibitorBookmarkState compares against.
     */
    private fun mapCarouselContext(exhibitorContext: ExhibitorCarouselContext): BookmarkContext {
        return when (exhibitorContext) {
            is ExhibitorCarouselContext.Community -> BookmarkContext.Community
            is ExhibitorCarouselContext.Event ->
                BookmarkContext.Event(exhibitorContext.eventId)
        }
    }

    /**
     * Opens the slot picker. It is ignored while the base class reports loading. timeSlots must
     * not be empty, because first() throws otherwise.
     */
    private fun selectSlot(selectedSlot: TimeSlot?) {
        if (isLoading()) return
        if (timeSlots.isEmpty()) return

        // Needs an event exhibitor; exhibitorStateRequired throws for any other state.
        val timezone = exhibitorStateRequired.timezone
        eventsChannel.send(
            CommonConnectionData.OpenSlotPicker(
                exhibitorName ?: "",
                selectedSlot?.let {
                    slotConverter.convert(timezone, it)
                },
                slotConverter.convert(timezone, timeSlots.first()),
                timezone,
                initData.exhibitorId,
            ),
        )
    }

    /**
     * Returns the header section only if it belongs to the given exhibitor; a linked exhibitor's
     * id returns null.
     */
    private fun findSectionByExhibitor(exhibitorId: String): InfoSection? {
        return currentSections
            .filterIsInstance<InfoSection>()
            .firstOrNull { it.exhibitorId == exhibitorId }
    }

    private fun findExhibitorItem(
        exhibitorId: String,
        section: LinkedExhibitorsSection,
    ): LinkedExhibitorItem? {
        return section.carousel.items
            .filterIsInstance<LinkedExhibitorItem>()
            .firstOrNull { it.exhibitorId == exhibitorId }
    }

    /**
     * Throws if the meeting id is not among the loaded event exhibitor's meetings.
     */
    private fun findMeeting(meetingId: String): ExhibitorMeeting {
        return exhibitorStateRequired.meetings.first { it.details.id == meetingId }
    }

    /**
     * Pairs the domain meeting with its displayed item. It returns null when no MeetingsSection
     * shows that id, although findMeeting has already thrown if the id is unknown.
     */
    private fun findMeetingItem(
        meetingId: String,
    ): MeetingWithItem? {
        val meeting = findMeeting(meetingId)
        val vhItem = currentSections
            .filterIsInstance<MeetingsSection>()
            .flatMap { it.block.meetings }
            .firstOrNull { it.id == meetingId }
        return vhItem?.let { MeetingWithItem(meeting, it) }
    }

    /**
     * Does the same job as mapCarouselContext, but for the per-item ExhibitorContext used by
     * linked carousel items.
     */
    private fun mapExhibitorContext(exhibitorContext: ExhibitorContext): BookmarkContext {
        return when (exhibitorContext) {
            is ExhibitorContext.Community -> BookmarkContext.Community
            is ExhibitorContext.Event -> BookmarkContext.Event(exhibitorContext.eventId)
        }
    }

    /**
     * Sends the current bookmark state to the use case, which returns the new state, and writes
     * that result into the sections. It is ignored while the base class reports loading.
     */
    private fun toggleExhibitorBookmark(
        exhibitorId: String,
        autoBookmark: Boolean = false,
    ) {
        if (isLoading()) return

        // Built before launching, so the state read is the one on screen at the moment of the
        // click.
        val exhibitorBookmarked = buildBookmarkState(exhibitorId)
        viewModelScope.launch {
            runCatching {
                bookmarkExhibitorUseCase.toggleBookmark(exhibitorBookmarked)
            }.onSuccess {
                emitBookmarkState(it, autoBookmark)
            }.onFailure {
                onError(it)
            }
        }
    }

    /**
     * Both Pending and Unavailable count as not bookmarked, so a toggle from either state sends
     * isBookmarked false.
     */
    private fun isBookmarked(state: BookmarkState): Boolean {
        return when (state) {
            BookmarkState.Available.Pending -> false
            is BookmarkState.Available.Loaded -> state.isBookmarked
            BookmarkState.Unavailable -> false
        }
    }

    /**
     * The header section wins when its id matches. Otherwise only the first
     * LinkedExhibitorsSection is searched, and an id found in neither place throws.
     */
    private fun buildBookmarkState(
        exhibitorId: String,
    ): ExhibitorBookmarkState {
        val section = findSectionByExhibitor(exhibitorId)
        val linkedSection = currentSections
            .filterIsInstance<LinkedExhibitorsSection>()
            .firstOrNull()
        val exhibitor = linkedSection?.let { findExhibitorItem(exhibitorId, it) }

        if (section != null) {
            // The header uses the screen's context, while a linked item uses its own context, so
            // that a later bookmark emission matches the same place.
            return ExhibitorBookmarkState(
                section.exhibitorId,
                isBookmarked(section.bookmark),
                mapCarouselContext(getExhibitorContext()),
            )
        }

        if (exhibitor == null) {
            throw NullPointerException("Exhibitor not found!")
        }

        return ExhibitorBookmarkState(
            exhibitor.exhibitorId,
            isBookmarked(exhibitor.context.bookmark),
            mapExhibitorContext(exhibitor.context),
        )
    }

    /**
     * Sends ShowTimeConflict only when the toggle result asks for agenda conflicts to be shown.
     */
    private fun showTimeConflictDialog(
        showUserAgendaConflicts: Boolean,
        sessionId: String,
        eventId: String,
    ) {
        if (!showUserAgendaConflicts) return

        viewModelScope.launch {
            eventsChannel.send(
                CommonConnectionData.ShowTimeConflict(eventId, sessionId),
            )
        }
    }

    /**
     * Logs the error and shows the mapped message, keeping all sections as they are.
     */
    private fun onError(throwable: Throwable) {
        Timber.d(throwable)
        val errorMessage = errorMessageProvider.getErrorMessage(throwable)
        setState(
            currentState.copy(
                errorItem = ErrorItem(
                    title = errorMessage,
                ),
            ),
        )
    }

    /**
     * Removes the loading placeholder and stops loading, but keeps any sections already shown, so
     * a failed refresh does not blank the screen.
     */
    private fun handleLoadError(error: Throwable) {
        Timber.e(error, "Error fetching exhibitor data!")
        val message = errorMessageProvider.getErrorMessage(error)
        val exhibitorData = currentState.exhibitorData.copy(
            items = filterOutItems(LoadingSection::class.java),
        )
        setState(
            ExhibitorState(
                exhibitorData = exhibitorData,
                isLoading = false,
                errorItem = ErrorItem(
                    title = message,
                ),
                showHint = shouldShowHint(),
            ),
        )
    }

    /**
     * Unlike onError, this goes through setErrorState, which also receives the throwable.
     */
    private fun handleBookmarkError(error: Throwable) {
        Timber.e(error, "Error bookmarking the product")
        val errorMessage = errorMessageProvider.getErrorMessage(error)
        setErrorState(
            currentState.copy(
                errorItem = ErrorItem(
                    title = errorMessage,
                ),
            ),
            error,
        )
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error attending session!")
        val errorMessage = errorMessageProvider.getErrorMessage(throwable)
        setErrorState(
            currentState.copy(
                errorItem = ErrorItem(
                    title = errorMessage,
                ),
            ),
            throwable,
        )
    }

    /**
     * Picks the repository stream by context. Both streams are keyed by the init exhibitor id, and
     * the community or event id comes from the context.
     */
    private fun carouselItems(exhibitorCarouselContext: ExhibitorCarouselContext) =
        when (exhibitorCarouselContext) {
            is ExhibitorCarouselContext.Community -> {
                exhibitorRepository.observeCommunityExhibitor(
                    initData.exhibitorId,
                    exhibitorCarouselContext.communityId,
                )
            }

            is ExhibitorCarouselContext.Event -> {
                exhibitorRepository.observeEventExhibitor(
                    initData.exhibitorId,
                    exhibitorCarouselContext.eventId,
                    2,
                )
            }
        }

    /**
     * Compares exact runtime classes, so a subclass of the class being filtered out is kept.
     */
    private fun isNotInstanceOf(
        klass: Class<*>,
        it: ExhibitorSection,
    ) = it.javaClass != klass

    /**
     * Applies one filter per class to the current sections. For example, [Info, Loading, Meetings]
     * filtered by LoadingSection gives [Info, Meetings].
     */
    private fun filterOutItems(vararg toFilterOut: Class<*>): List<ExhibitorSection> {
        return toFilterOut.fold(
            initial = currentSections.asSequence(),
        ) { itemsSequence, classToFilterOut ->
            itemsSequence.filter { isNotInstanceOf(classToFilterOut, it) }
        }.toList()
    }

    /**
     * An unknown id becomes null, which opens the picker with nothing preselected.
     */
    fun selectSlotById(id: String) {
        selectSlot(timeSlots.find { it.id == id })
    }

    fun clearSelectedSlot() {
        selectSlot(selectedSlot = null)
    }

    /**
     * Sends the exhibitor id, the timezone and the name, which may be null, to open a meeting
     * request. It is ignored while the base class reports loading.
     */
    fun openMeetingRequest() {
        if (isLoading()) return

        eventsChannel.send(
            CommonConnectionData.OpenMeetingRequest(
                initData.exhibitorId,
                currentTimezone(),
                exhibitorName,
            ),
        )
    }

    /**
     * Fixed for the life of the view model; every bookmark context comparison on this screen
     * derives from it.
     */
    fun getExhibitorContext() = initData.carouselContext

    /**
     * Requires an event exhibitor, because the timezone comes from exhibitorStateRequired.
     */
    fun trackInformationView(informationId: String) {
        val timezone = exhibitorStateRequired.timezone
        analyticsUsecase.trackInformationView(
            informationId,
            initData.exhibitorId,
            timezone,
        )
    }

    fun trackInformationClick(informationId: String) {
        val timezone = exhibitorStateRequired.timezone
        analyticsUsecase.trackInformationClick(
            informationId,
            initData.exhibitorId,
            timezone,
        )
    }

    /**
     * Reports the redirection source that was given in the init options.
     */
    fun trackRedirection() {
        analyticsUsecase.trackExhibitorView(
            initData.carouselContext,
            initData.exhibitorId,
            initData.options.redirectionSource,
        )
    }

    /**
     * Removes the meeting from every MeetingsSection and drops any section it leaves empty. It
     * then refreshes, so the server data replaces the local edit.
     */
    private fun removeMeeting(meetingId: String) {
        val updatedSections = currentSections.mapNotNull { section ->
            when (section) {
                is MeetingsSection -> {
                    val updatedMeetings = section.block.meetings
                        .filter { it.id != meetingId }
                    // An empty section is dropped rather than shown without meetings.
                    if (updatedMeetings.isEmpty()) {
                        null
                    } else {
                        MeetingsSection(
                            section.block.copy(
                                meetings = updatedMeetings.toImmutableList(),
                            ),
                        )
                    }
                }

                else -> section
            }
        }
        // Builds a fresh ExhibitorState, so fields other than the data and the hint take their
        // defaults.
        setState(
            ExhibitorState(
                exhibitorData = currentState.exhibitorData.copy(items = updatedSections),
                showHint = shouldShowHint(),
            ),
        )
        refresh()
    }

    /**
     * Replaces by id the displayed meeting in every MeetingsSection, leaving the other meetings
     * and sections unchanged.
     */
    private fun updateMeeting(meeting: ParticipantBookedMeeting) {
        val updatedSections = currentSections.map { section ->
            when (section) {
                is MeetingsSection -> {
                    val updatedMeetings = section.block.meetings.map {
                        if (it.id == meeting.id) meeting else it
                    }
                    MeetingsSection(
                        section.block.copy(
                            meetings = updatedMeetings.toImmutableList(),
                        ),
                    )
                }

                else -> section
            }
        }
        setState(
            ExhibitorState(
                exhibitorData = currentState.exhibitorData.copy(items = updatedSections),
                showHint = shouldShowHint(),
            ),
        )
    }

    /**
     * Community exhibitors share to their community, and event exhibitors share only when they
     * have an eventId. Everything else, including the state before loading, gives null.
     */
    private fun getShareTarget(): ShareTarget? {
        val exhibitor = exhibitorState
        if (exhibitor is ExhibitorDetail.ExhibitorWithCommunityDetail) {
            return ShareTarget.Community(exhibitor.communityId)
        }
        if (exhibitor is ExhibitorDetail.ExhibitorWithEventDetail) {
            val eventId = exhibitor.eventId
            if (eventId != null) {
                return ShareTarget.Event(eventId)
            }
        }
        return null
    }

    fun shareExhibitor() {
        // Without a target nothing is shared.
        val shareTarget = getShareTarget() ?: return
        val sharedText = shareableContentConverter.convert(
            ShareableContent.Exhibitor(
                shareTarget,
                initData.exhibitorId,
            ),
        )
        eventsChannel.send(
            CommonConnectionData.Share(sharedText),
        )
    }

    fun openProducts() {
        eventsChannel.send(
            CommonConnectionData.OpenProducts(
                getExhibitorContext(),
                initData.exhibitorId,
                initData.currentEventId,
            ),
        )
    }

    /**
     * Must be paired with stopWatching for the same exhibitor id, since both key on
     * initData.exhibitorId.
     */
    fun startWatching() {
        watchExhibitorRtmRepository.watch(initData.exhibitorId)
    }

    fun stopWatching() {
        watchExhibitorRtmRepository.unwatch(initData.exhibitorId)
    }

    /**
     * Does nothing if the meeting is not displayed. It throws if the meeting has no participant.
     */
    fun declineMeeting(meetingId: String) {
        val meetingInfo = findMeetingItem(meetingId) ?: return
        val participantId = requireNotNull(meetingInfo.bookedMeeting.details.participant).id

        // Each emitted meeting updates its row first. Only when the flow completes without an
        // error is the meeting removed and the screen refreshed; on an error, catch shows it and
        // removal is skipped.
        bookedMeetingUseCase.declineMeeting(participantId, meetingInfo.item)
            .onCompletion { cause ->
                if (cause == null) {
                    removeMeeting(meetingId)
                }
            }
            .catch { onError(it) }
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    /**
     * Like declineMeeting, but the meeting is only updated in place, never removed.
     */
    fun acceptMeeting(meetingId: String) {
        val meetingInfo = findMeetingItem(meetingId) ?: return
        val participantId = requireNotNull(meetingInfo.bookedMeeting.details.participant).id

        bookedMeetingUseCase.acceptMeeting(participantId, meetingInfo.item)
            .catch { onError(it) }
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    fun onDocumentClicked(documentId: String) {
        analyticsUsecase.trackDocumentClick(exhibitorState, documentId)
    }

    /**
     * Each emitted product replaces its row by id. Errors are handled by handleBookmarkError
     * instead of crashing the coroutine.
     */
    fun toggleProductBookmark(product: Product) {
        viewModelScope.launch {
            bookmarkProductUseCase.toggleBookmark(product)
                .catch { handleBookmarkError(it) }
                .collect(::updateProduct)
        }
    }

    /**
     * Work is subscribed on io. The program row is updated first, and only event sessions can
     * trigger the time conflict dialog.
     */
    fun toggleProgramBookmark(program: ProgramItem) {
        addDisposable(
            bookmarkProgramUseCase.toggleBookmark(program)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(
                    onError = ::onProgramBookmarkError,
                    onNext = { result ->
                        updateProgram(result.program)
                        if (result.program.sessionContext is SessionContext.Event) {
                            showTimeConflictDialog(
                                result.showUserAgendaConflicts,
                                result.program.id,
                                SessionTimeUtils.getEventId(result.program.sessionContext),
                            )
                        }
                    },
                ),
        )
    }

    /**
     * Meetings that need confirmation open the action sheet with buttons; all others are accepted
     * at once.
     */
    fun onMeetingSelected(meetingId: String) {
        val meetingInfo = findMeetingItem(meetingId) ?: return
        if (meetingInfo.bookedMeeting.requiresConfirmation) {
            showMeetingActions(meetingId, true)
        } else {
            acceptMeeting(meetingId)
        }
    }

    /**
     * Does the same as openMeetingDetails; both send OpenMeeting for a loaded meeting.
     */
    fun openMeeting(
        meetingId: String,
    ) {
        emitMeetingOpened(meetingId)
    }

    fun openMeetingDetails(
        meetingId: String,
    ) {
        emitMeetingOpened(meetingId)
    }

    /**
     * Throws through findMeeting if the id is not among the loaded meetings.
     */
    fun showMeetingActions(
        meetingId: String,
        showActionButtons: Boolean,
    ) {
        val meeting = findMeeting(meetingId)
        eventsChannel.send(
            CommonConnectionData.ShowMeetingActions(
                meeting.details.id,
                meeting.details.title,
                showActionButtons,
            ),
        )
    }

    private fun emitMeetingOpened(
        meetingId: String,
    ) {
        val meeting = findMeeting(meetingId)
        eventsChannel.send(CommonConnectionData.OpenMeeting(meeting.details.id))
    }

    /**
     * Linked carousel items use the same toggle path as the header; buildBookmarkState resolves
     * which one the id refers to.
     */
    fun onExhibitorBookmarkClick(exhibitor: LinkedExhibitorItem) {
        toggleExhibitorBookmark(exhibitor.exhibitorId)
    }

    fun openMeetingRequestFromMeeting() {
        eventsChannel.send(
            CommonConnectionData.ContactExhibitor(
                initData.exhibitorId,
                currentUserId(),
            ),
        )
    }

    /**
     * Requires an event exhibitor with at least one booth, and only the first booth is used. A map
     * id leads to the map link. Without one, the floor plan is shown, and if neither exists
     * nothing is sent.
     */
    fun navigateToLocation() {
        val state = exhibitorState as? ExhibitorDetail.ExhibitorWithEventDetail ?: return
        val floorPlan = state.eventData.floorPlan
        val booth = state.eventData.booths.firstOrNull() ?: return
        val mapId = booth.mapId
        val event = if (mapId != null) {
            CommonConnectionData.NavigateToMap(
                exhibitorLocationNavigationManger.buildMapLink(state.info.name, mapId),
            )
        } else {
            if (floorPlan == null) return
            CommonConnectionData.ShowFloorPlan(
                floorPlan,
                initData.exhibitorId,
                booth.name,
                exhibitorStateRequired.timezone,
            )
        }
        eventsChannel.send(event)
    }

    /**
     * Sends every booth, not just the first, along with the floor plan, which may be null.
     */
    fun showSchedule() {
        val state = exhibitorStateRequired
        eventsChannel.send(
            CommonConnectionData.ShowBooths(
                state.eventData.floorPlan,
                initData.exhibitorId,
                state.info.name,
                state.timezone,
                state.eventData
                    .booths
                    .map { booth ->
                        BoothItem(
                            booth.name,
                            booth.hall,
                            booth.floorId,
                            booth.mapId,
                        )
                    },
            ),
        )
    }

    /**
     * Collects the products in all ProductsSections that match the change and rewrites each one's
     * bookmark. Every match goes through updateProduct on its own, so the state is updated once
     * per product.
     */
    private fun onProductBookmarkChanged(productBookmarkState: ProductBookmarkState) {
        val affectedProducts = currentSections
            .filterIsInstance<ProductsSection>()
            .map { section -> section.block.products }
            .flatten()
            .filter { product ->
                product.id == productBookmarkState.productId
            }
        affectedProducts.forEach { product ->
            updateProduct(
                productContextEditor.modifyProduct(
                    product,
                    productBookmarkState,
                ),
            )
        }
    }

    /**
     * Replaces by id across all product sections and clears any error shown, since a successful
     * update supersedes it.
     */
    private fun updateProduct(product: Product) {
        val updatedSections = currentSections.map { section ->
            when (section) {
                is ProductsSection -> {
                    val updatedProducts = section.block.products
                        .map {
                            if (it.id == product.id) {
                                product
                            } else {
                                it
                            }
                        }
                    ProductsSection(
                        section.block.copy(
                            products = updatedProducts,
                        ),
                    )
                }

                else -> section
            }
        }
        val exhibitorData = currentState.exhibitorData.copy(items = updatedSections)
        setState(
            currentState.copy(
                exhibitorData = exhibitorData,
                errorItem = null,
            ),
        )
    }

    /**
     * Only the first program that matches both the session id and the bookmark context is updated,
     * so a change made in another event's context is ignored.
     */
    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        val affectedSession = currentSections
            .filterIsInstance<ProgramsSection>()
            .map { it.block.programs }
            .flatten()
            .filterIsInstance<ProgramItem>()
            .firstOrNull { program ->
                program.id == sessionBookmarkState.sessionId
                        && sessionBookmarkState.context == SessionTimeUtils.getBookmarkContext(program.sessionContext)
            }

        affectedSession?.let { program ->
            val mappedSession = program.copy(
                sessionContext = sessionContextEditor.withBookmark(
                    sessionBookmarkState.bookmark,
                    program.sessionContext,
                ),
            )
            updateProgram(mappedSession)
        }
    }

    /**
     * Replaces program items that have the same id as the given program, using the current items.
     */
    private fun updateProgram(program: ProgramItem) {
        val exhibitorData = currentState.exhibitorData
        val items = replaceProgram(exhibitorData.items, program) { isSameProgram(program, it) }
        setState(
            currentState.copy(
                exhibitorData = exhibitorData.copy(items = items),
            ),
        )
    }

    fun dismissHint() {
        markHintShown()
    }

    /**
     * Saves the dismissal first, so that shouldShowHint now returns false and the hint hides at
     * once.
     */
    private fun markHintShown() {
        preferencesManager.alreadyLaunchedExhibitorHint = true
        setState(
            currentState.copy(
                showHint = shouldShowHint(),
            ),
        )
    }

    fun bookmarkExhibitor() {
        bookmarkCurrentExhibitor(autoBookmark = false)
    }

    /**
     * Any bookmark from this screen, manual or automatic, also dismisses the hint for good.
     */
    private fun bookmarkCurrentExhibitor(autoBookmark: Boolean) {
        toggleExhibitorBookmark(initData.exhibitorId, autoBookmark)
        markHintShown()
    }

    /**
     * Runs after the stream ends. It bookmarks only an event exhibitor whose bookmark is exactly
     * Loaded(false), so Pending, Unavailable or an existing bookmark never triggers it.
     */
    private fun autoBookmarkIfRequested() {
        if (!shouldAutoBookmark) return

        shouldAutoBookmark = false
        val state = exhibitorState
        when (state) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> {
                if (state.eventData.bookmark == BookmarkState.Available.Loaded(false)) {
                    bookmarkCurrentExhibitor(autoBookmark = true)
                }
            }

            is ExhibitorDetail.ExhibitorWithCommunityDetail,
            null -> Unit
        }
    }

    /**
     * Programs are matched by id alone, which is the predicate updateProgram passes to
     * replaceProgram.
     */
    private fun isSameProgram(
        program: ProgramItem,
        it: ProgramItem,
    ) = it.id == program.id

    private companion object

    // What this view model takes from its base in its own form (README, "Exhibitor details").
    private var screenVisible = false

    /** The page is shown ([visible]) or hidden: the bookmark hint shows only on a shown page. */
    fun onVisibilityChanged(visible: Boolean) {
        screenVisible = visible
        setState(currentState.copy(showHint = shouldShowHint()))
    }

    private fun isVisible() = screenVisible

    /** The exhibitor loaded at least once. */
    private fun isLoaded() = exhibitorState != null

    private fun isLoading() = currentState.isLoading

    private fun setScreen(screen: String) = Timber.d("Screen %s", screen)

    private fun setErrorState(state: ExhibitorState, error: Throwable) {
        Timber.d(error)
        setState(state)
    }

    private fun currentTimezone(): String =
        (exhibitorState as? ExhibitorDetail.ExhibitorWithEventDetail)?.timezone ?: java.util.TimeZone.getDefault().id

    fun currentUserId(): String? = (exhibitorState as? ExhibitorDetail.ExhibitorWithEventDetail)?.viewerId

    private fun addDisposable(disposable: io.reactivex.rxjava3.disposables.Disposable) = addCloseable { disposable.dispose() }

    private fun schedulers() = ExhibitorSchedulers

    private object ExhibitorSchedulers {
        fun io() = io.reactivex.rxjava3.schedulers.Schedulers.io()
        fun main() = io.reactivex.rxjava3.schedulers.Schedulers.from { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
    }
}
