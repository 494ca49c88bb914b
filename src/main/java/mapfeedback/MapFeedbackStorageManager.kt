package mapfeedback

/** Feedback the user gave on the venue map during its visit (ids of reported places); cleared when the map closes. */
class MapFeedbackStorageManager {
    private val reported = mutableSetOf<String>()

    fun report(placeId: String) {
        reported += placeId
    }

    fun clear() {
        reported.clear()
    }
}
