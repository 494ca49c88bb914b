/*
 * Shows an exhibitor's sessions as a paged list: pages come from the exhibitor repository, each
 * session is converted to a list item, and the base list view model merges them into state. On
 * start the event id is set, bookmark changes broadcast by the communicator are subscribed to, and
 * the first page is loaded. Loading placeholders are appended when a page starts and dropped on
 * merge or error. Bookmark taps go through the use case, replace the matching item and may send a
 * conflict event to the screen.
 */
package com.dravono.apps.feature.exhibitors.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import events.EventChannel

import com.dravono.apps.core.data.SessionBookmarkCommunicator
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.data.toPagedModel
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.ListViewModel
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.core.ui.base.ErrorItem
import com.dravono.apps.core.ui.utils.placeholderList
import com.dravono.apps.core.ui.utils.SessionTimeUtils
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.model.PagedModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.kotlin.subscribeBy

import ss.SessionDomainToUiDataConverter
import program.PlaceholderItem
import program.ProgramItem
import program.ProgramListItem

import qr.ProgramType
import session.SessionBookmarkState

import paging.ConnectionPage

import kotlinx.coroutines.launch

/**
 * Built through the assisted factory so that initData is supplied per screen while the other
 * dependencies are injected.
 */
class ExhibitorProgramViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val initData: ExhibitorProgramInitData,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val exhibitorRepository: ExhibitorRepository,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionBookmarkCommunicator: SessionBookmarkCommunicator,
    private val sessionDomainToUiDataConverter: SessionDomainToUiDataConverter
) : ListViewModel<ProgramListItem>(baseDependencies) {

    /**
     * Events are only sent through this private channel; the same object is exposed as events.
     */
    private val eventChannel = EventChannel<ExhibitorProgramEvent>()
    val events: LiveData<ExhibitorProgramEvent> = eventChannel

    override val initialState = ListState<ProgramListItem>(items = emptyList())

    override fun onStart() {
        super.onStart()
        setEventId(initData.eventId)

        // Bookmark changes made elsewhere update items already loaded here, through
        // onProgramBookmarked.
        addDisposable(
            sessionBookmarkCommunicator.observeBookmarks()
                .subscribeBy(onNext = ::onProgramBookmarked)
        )

        loadFirstPage()
    }

    // Keeps only program items, which also drops the loading placeholders.
    override fun mergeItems(current: List<ProgramListItem>, new: List<ProgramListItem>): List<ProgramListItem> =
        (current + new)
            .distinctBy { it.uniqueId }
            .mapNotNull { it as? ProgramItem }

    /**
     * Requests 30 sessions after the current cursor; the page info is carried into the connection
     * page so the next cursor and hasNextPage come from the same response.
     */
    override fun fetchPage(): io.reactivex.rxjava3.core.Single<PagedModel<ProgramListItem>> =
        exhibitorRepository.sessions(
            exhibitorId = initData.exhibitorId,
            cursor = pageCursor(),
            first = 30,
            types = programTypes(),
            filter = sessionFilter()
        ).map { page ->
            page
                .items.map(sessionDomainToUiDataConverter::convert)
                .let { ConnectionPage(items = it, pageInfo = page.pageInfo) }
                .let(::toPagedModel)
        }

    /**
     * If the list already ends with a placeholder it is left as is, so repeated starts don't stack
     * them. Otherwise 7 placeholders are added when more pages exist, or 1 when not; for example
     * 30 loaded items with a next page become 37.
     */
    override fun onPageStarted() {
        super.onPageStarted()

        updateState(
            state = ListState(
                items = if (state().items.lastOrNull() is PlaceholderItem) state().items
                else state().items.plus(
                    placeholderList(PlaceholderItem, if (hasNextPage) 7 else 1)
                ),
                isLoading = hasNextPage
            )
        )
    }

    /**
     * Placeholders are removed and loading stops, but items already loaded stay, with an error
     * item holding the mapped message.
     */
    override fun onPageError(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Error fetching members next page")

        val message = errorMapper.message(throwable)

        updateState(
            state = ListState(
                items = state().items.filterNot { it is PlaceholderItem },
                isLoading = false,
                error = message
            )
        )
    }

    /**
     * The bookmark call runs on the io scheduler; success replaces the item and may ask for a
     * conflict dialog, and failure goes to onProgramBookmarkError.
     */
    fun onBookmarkClick(program: ProgramItem) {
        addDisposable(
            bookmarkProgramUseCase.toggleBookmark(program)
                .subscribeOn(schedulers.io)
                .subscribeBy(
                    onError = ::onProgramBookmarkError,
                    onNext = { result ->
                        updateProgram(result.program)
                        showTimeConflictDialog(
                            result.showUserAgendaConflicts,
                            result.program.id,
                            SessionTimeUtils.getEventId(result.program.sessionContext)
                        )
                    }
                )
        )
    }

    /**
     * The on-demand format asks only for on-demand sessions; every other format asks for the four
     * scheduled types.
     */
    private fun programTypes(): List<ProgramType> =
        if (initData.format == ProgramFormat.ON_DEMAND) listOf(ProgramType.ON_DEMAND)
        else listOf(
            ProgramType.ROUND_TABLE,
            ProgramType.PRE_RECORDED,
            ProgramType.PHYSICAL,
            ProgramType.LIVE_STREAM
        )

    private fun showTimeConflictDialog(showUserAgendaConflicts: Boolean, sessionId: String, eventId: String) {
        if (showUserAgendaConflicts) {
            // Nothing is sent unless the result asked for agenda conflicts to be shown.
            viewModelScope.launch { eventChannel.send(ExhibitorProgramEvent.ShowConflictEvent(eventId, sessionId)) }
        }
    }

    /**
     * Items are kept as they are; only the error item is set, and the throwable is also passed to
     * updateState.
     */
    private fun onProgramBookmarkError(throwable: Throwable) {
        val message = errorMapper.message(throwable)

        updateState(
            state = state().copy(
                error = message
            ),
            error = throwable
        )
    }

    /**
     * Only an item matching both the session id and the state's day key is changed; if none
     * matches, the change is ignored.
     */
    private fun onProgramBookmarked(sessionState: SessionBookmarkState) {
        (state().items.find { it is ProgramItem && it.id == sessionState.sessionId && sessionState.context == SessionTimeUtils.getBookmarkContext(it.sessionContext) } as ProgramItem?)
            ?.let { program ->
                updateProgram(
                    program.copy(
                        sessionContext = sessionContextEditor.withBookmark(sessionState.bookmark, program.sessionContext),
                    )
                )
            }
    }

    /**
     * Every program item with the same id is replaced, and any earlier error is cleared.
     */
    private fun updateProgram(updated: ProgramItem) {
        updateState(
            state().copy(
                items = state().items
                    .map { if (it is ProgramItem && it.id == updated.id) updated else it },
                error = null
            )
        )
    }

    /**
     * Lets callers create the view model with its per-screen init data.
     */
    @AssistedFactory
    interface Factory {
        fun create(initData: ExhibitorProgramInitData): ExhibitorProgramViewModel
    }
}
