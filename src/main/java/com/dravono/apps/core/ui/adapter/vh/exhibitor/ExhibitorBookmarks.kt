/*
 * Bookmarks an exhibitor, or removes its bookmark, on the server, and tells every screen showing it.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import com.dravono.apps.core.data.repository.ExhibitorListRepository
import exhibitor.BookmarkContext
import exhibitor.ExhibitorBookmarkState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ExhibitorBookmarkCommunicator {
    private val changes = PublishSubject.create<ExhibitorBookmarkState>()

    fun observeBookmarks(): Observable<ExhibitorBookmarkState> = changes

    fun publish(state: ExhibitorBookmarkState) = changes.onNext(state)
}

class BookmarkExhibitorUseCase(
    private val repository: ExhibitorListRepository,
    private val communicator: ExhibitorBookmarkCommunicator,
) {
    /** Turns [state]'s bookmark over; the stored state. Community bookmarks have no API here. */
    suspend fun toggleBookmark(state: ExhibitorBookmarkState): ExhibitorBookmarkState {
        val context = state.context as? BookmarkContext.Event
            ?: throw UnsupportedOperationException("Community exhibitor bookmarks are not supported")
        val stored = repository.setBookmark(context.eventId, state.exhibitorId, !state.isBookmarked)
        return state.copy(isBookmarked = stored).also { communicator.publish(it) }
    }
}
