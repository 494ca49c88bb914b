/*
 * Reports user actions. The analytics back end is not part of this build: LogAnalytics writes the
 * actions to the log.
 */
package analytics

import timber.log.Timber

/** Where an action happened: an event or a community, and its id. */
data class AnalyticsContext(val kind: String, val id: String)

interface Analytics {
    /** Sends one tracked event. */
    fun track(trackable: Any)

    fun trackRecommendedPersonClick(context: AnalyticsContext, personId: String, recommendedIds: List<String>)
}

class LogAnalytics : Analytics {
    override fun track(trackable: Any) {
        Timber.i("Tracked: %s", trackable)
    }

    override fun trackRecommendedPersonClick(context: AnalyticsContext, personId: String, recommendedIds: List<String>) {
        Timber.d("recommended person click: %s in %s, recommended %s", personId, context, recommendedIds)
    }
}
