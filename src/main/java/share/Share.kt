/*
 * What the user shares and where it belongs; the converter makes the text shared: the app link that
 * opens it.
 */
package share

sealed class ShareTarget {
    data class Event(val eventId: String) : ShareTarget()
    data class Community(val communityId: String) : ShareTarget()
}

sealed class ShareableContent {
    data class Exhibitor(val target: ShareTarget, val exhibitorId: String) : ShareableContent()
}

class ShareableContentConverter(private val scheme: String) {
    fun convert(content: ShareableContent): String = when (content) {
        is ShareableContent.Exhibitor -> when (val target = content.target) {
            is ShareTarget.Event -> "$scheme://events/${target.eventId}/exhibitors/${content.exhibitorId}"
            is ShareTarget.Community -> "$scheme://communities/${target.communityId}/exhibitors/${content.exhibitorId}"
        }
    }
}
