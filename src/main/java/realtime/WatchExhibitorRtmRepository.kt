/*
 * Stand-in for the realtime (RTM) watch of an exhibitor: the exhibitors a page shows are watched
 * while it is shown. No realtime service is reachable here, so nothing arrives from it.
 */
package realtime

class WatchExhibitorRtmRepository {
    val watched = mutableSetOf<String>()

    fun watch(exhibitorId: String) {
        watched += exhibitorId
    }

    fun unwatch(exhibitorId: String) {
        watched -= exhibitorId
    }
}
