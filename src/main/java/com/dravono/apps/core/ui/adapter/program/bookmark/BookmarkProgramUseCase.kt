/*
 * Toggles a session's bookmark on the server, tells the other lists, and says whether the session
 * now overlaps others of the user's schedule at its event.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import com.dravono.apps.core.data.SessionBookmarkCommunicator
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.ui.utils.SessionTimeUtils
import com.dravono.apps.feature.myvisits.MyVisitsRepository
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxObservable
import program.ProgramItem
import session.SessionBookmarkState

/**
 * Toggles a session's bookmark in three steps: it stores the bookmark on the server, checks the
 * schedule for conflicts, and publishes the change to other lists.
 */
class BookmarkProgramUseCase(
    private val sessionRepository: SessionRepository,
    private val myVisitsRepository: MyVisitsRepository,
    private val sessionContextEditor: SessionContextEditor,
    private val communicator: SessionBookmarkCommunicator,
) {
    /**
     * The session with its new bookmark, and whether to warn of schedule conflicts.
     */
    data class Result(val program: ProgramItem, val showUserAgendaConflicts: Boolean)

    /** Emits on the main thread. */
    fun toggleBookmark(program: ProgramItem): Observable<Result> = rxObservable(Dispatchers.Main) {
        /**
         * The new state is always the inverse of what the row showed.
         */
        val bookmark = !program.sessionContext.session.isBookmarked
        val eventId = SessionTimeUtils.getEventId(program.sessionContext)
        /**
         * Stored first: if this throws, nothing is published and the observable ends with the
         * error.
         */
        sessionRepository.setBookmark(eventId, program.id, bookmark)
        /**
         * Checked only when bookmarking, so removing a bookmark never reads the schedule and
         * yields false.
         */
        val conflicts = bookmark &&
            SessionTimeUtils.conflicts(myVisitsRepository.getSchedule(eventId, null), program.id).isNotEmpty()
        communicator.publish(SessionBookmarkState(program.id, SessionTimeUtils.getBookmarkContext(program.sessionContext), bookmark))
        /**
         * A single item; rxObservable completes once the block ends.
         */
        send(Result(program.copy(sessionContext = sessionContextEditor.withBookmark(bookmark, program.sessionContext)), conflicts))
    }
}
