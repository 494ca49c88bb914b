/*
 * String resources the feature models name, read from R.
 */
package res

import com.dravono.apps.android.R

/**
 * Each value is a string resource id from R, an Int, not the text itself; a Context is needed to
 * read the string.
 */
object Strings {
    val upcomingEventsTitle = R.string.community_upcoming_events_title
    val pastEventsTitle = R.string.community_past_events_title
    val suggestedEventsTitle = R.string.community_suggested_events_title
    val ongoingEventsTitle = R.string.community_ongoing_events_title
    val defaultEventsTitle = R.string.community_default_events_title
    val callStarted = R.string.chat_call_started
}
