/*
 * String ids the screens read, from R: the people list's visibility messages; the scan profile
 * sheet's qualify action (QUALIFY for a lead not yet qualified, QUALIFIED for one already qualified).
 */
package com.dravono.apps.core.ui.base

object QualifyButtonLabels {
    val visibleMessage = R.string.people_visible_message
    val hiddenMessage = R.string.people_hidden_message
    val QUALIFY: Int = R.string.scan_qualify
    val QUALIFIED: Int = R.string.scan_qualified
    val myScheduleTitle: Int = R.string.my_schedule_title
    val positioningUnavailable: Int = R.string.map_positioning_unavailable
    val positionOutsideVenue: Int = R.string.map_position_outside_venue
    val routeTitle: Int = R.string.map_route_title
    val F6: Int = R.string.route_current_location
}
