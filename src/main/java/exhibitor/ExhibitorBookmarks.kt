/*
 * An exhibitor's bookmark: where it is kept (an event's or the community's bookmarks) and how it
 * stands, for the exhibitor itself or for an exhibitor listed on another's page.
 */
package exhibitor

import com.dravono.apps.core.data.model.BookmarkState

sealed class BookmarkContext {
    data object Community : BookmarkContext()
    data class Event(val eventId: String) : BookmarkContext()
}

data class ExhibitorBookmarkState(
    val exhibitorId: String,
    val isBookmarked: Boolean,
    val context: BookmarkContext,
)

sealed class ExhibitorContext {
    abstract val bookmark: BookmarkState

    data class Community(override val bookmark: BookmarkState) : ExhibitorContext()
    data class Event(val eventId: String, override val bookmark: BookmarkState) : ExhibitorContext()
}
