/*
 * Translates the core API's planning list display mode into the app's EventPlanningListViewMode,
 * one constant for one.
 */
package app.eventdisplay

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

class EventPlanningListViewModeMapper {

    fun toViewMode(mode: Core_EventPlanningListViewDisplayMode): EventPlanningListViewMode? {
        // There is no else branch, so a new core constant stops compilation here until it is
        // mapped; UNKNOWN__ gives null.
        return when (mode) {
            Core_EventPlanningListViewDisplayMode.LIST -> EventPlanningListViewMode.LIST
            Core_EventPlanningListViewDisplayMode.LIVE -> EventPlanningListViewMode.LIVE
            Core_EventPlanningListViewDisplayMode.GRID -> EventPlanningListViewMode.GRID
            Core_EventPlanningListViewDisplayMode.UNKNOWN__ -> null
        }
    }
}
