package session

/** A session's bookmark as changed at the event [context] (its id, see SessionTimeUtils.getBookmarkContext). */
data class SessionBookmarkState(val sessionId: String, val context: String, val bookmark: Boolean)
