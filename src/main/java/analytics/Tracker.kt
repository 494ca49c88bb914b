/*
 * Screen-level tracking of the venue map: a tracker sends events with their parameters to the app's
 * analytics (the log in this build).
 */
package analytics

interface TrackingEvent

interface TrackingParams

/** The venue map was shown. */
object MapViewEvent : TrackingEvent

interface Tracker<E : TrackingEvent, P : TrackingParams> {
    fun track(event: E)
}

class AnalyticsEventTracker(private val analytics: Analytics) : Tracker<TrackingEvent, TrackingParams> {
    override fun track(event: TrackingEvent) = analytics.track(event)
}
