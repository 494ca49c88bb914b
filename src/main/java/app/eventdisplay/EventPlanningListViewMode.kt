/*
 * Domain values that EventPlanningListViewModeMapper produces from the core display mode.
 */
package app.eventdisplay

/**
 * Display mode of an event planning list.
 */
enum class EventPlanningListViewMode {
    LIST,
    LIVE,
    GRID
}
