package support

/** A request to the event's support: which event, and what it is about. */
data class SupportRequest(val eventId: String?, val errorType: SupportTopic)

/** What a support request is about: a failed scan, by its error's name. */
sealed class SupportTopic {
    data class Scan(val type: String) : SupportTopic()
}
