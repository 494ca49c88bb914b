package com.dravono.apps.core.data.model.session

/** The same session context with the session's bookmark set. */
class SessionContextEditor {
    fun withBookmark(bookmark: Boolean, sessionContext: SessionContext): SessionContext = when (sessionContext) {
        is SessionContext.Event -> sessionContext.copy(session = sessionContext.session.copy(isBookmarked = bookmark))
    }
}
