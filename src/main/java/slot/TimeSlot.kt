package slot

/**
 * A meeting slot (the core API's Core_MeetingSlot): [starts]/[ends] ISO 8601 with the event's offset;
 * [isAvailable] is false once a meeting takes it.
 */
data class TimeSlot(val id: String, val starts: String, val ends: String, val isAvailable: Boolean)
