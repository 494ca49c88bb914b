/*
 * An exhibitor shown on another exhibitor's page (one sharing its stand), with its own bookmark.
 */
package carousel

import exhibitor.BookmarkContext
import exhibitor.ExhibitorBookmarkState
import exhibitor.ExhibitorContext

data class LinkedExhibitorItem(
    val exhibitorId: String,
    val name: String,
    val logoUrl: String?,
    val context: ExhibitorContext,
)

object ExhibitorBookmarkMatcher {
    /** The change is this item's: same exhibitor, bookmarked in the same place. */
    fun matches(item: LinkedExhibitorItem, state: ExhibitorBookmarkState): Boolean =
        item.exhibitorId == state.exhibitorId && state.context == when (val context = item.context) {
            is ExhibitorContext.Community -> BookmarkContext.Community
            is ExhibitorContext.Event -> BookmarkContext.Event(context.eventId)
        }
}

class ExhibitorContextEditor {
    fun withBookmark(isBookmarked: Boolean, context: ExhibitorContext): ExhibitorContext =
        when (context) {
            is ExhibitorContext.Community -> context.copy(bookmark = com.dravono.apps.core.data.model.BookmarkState.Available.Loaded(isBookmarked))
            is ExhibitorContext.Event -> context.copy(bookmark = com.dravono.apps.core.data.model.BookmarkState.Available.Loaded(isBookmarked))
        }
}
