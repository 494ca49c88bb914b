package plan

import android.view.View
import model.BookmarkItem
import model.Bounds
import model.Category
import model.DirectionsPickerCallbacks
import model.UserInfo2
import model.Waypoint
import kotlinx.coroutines.flow.g_2
import core.AdditionalParam
import core.CommonConnectionData
import core.PlanEvent
import core.PlanState
import location.LocationProvider
import geometry.Position

/**
 * Floor plan view interface for displaying and controlling an interactive floor plan.
 *
 * Obtain an instance via [ExpoFpPlan.createPlan] or [ExpoFpPlan.createPlanWithPreloadedInfo],
 * add [view] to your layout, and use the methods below to select booths, show routes,
 * toggle floors/categories, and observe plan events through [setEventListener].
 */
interface FloorPlanView {

    /** The underlying view to add to the layout. */
    val view: View

    /** Registers the listener for plan events. */
    fun setEventListener(listener: PlanEventListener)

    /** Sets the display name of the plan. */
    fun setPlanName(name: String)

    /** Sets the location provider used for user location in the plan. */
    fun setLocationProvider(provider: LocationProvider)

    /**
     * Reloads the plan with optional new parameters.
     *
     * @param planLink New plan connection data, or null.
     * @param additionalParams New additional parameters, or null.
     * @param locationProvider New location provider, or null.
     * @param messageListener New event listener, or null.
     * @param isDebugModeEnabled New debug flag, or null.
     */
    fun reloadPlan(
        planLink: CommonConnectionData? = null,
        additionalParams: List<AdditionalParam?>? = null,
        locationProvider: LocationProvider? = null,
        messageListener: PlanEventListener? = null,
        isDebugModeEnabled: Boolean? = null
    )

    /** Returns a flow of [PlanState]. */
    fun getPlanStateFlow(): g_2<PlanState>

    // Interactions API

    /** Selects a booth on the map by its display name or external id. */
    fun selectByNameOrExternalId(nameOrExternalId: String)

    /** Resets the plan to its default state. */
    fun reset()

    /** Clears the current selection. */
    fun clearSelection()

    /** Returns the list of floors for the plan. */
    suspend fun getFloors(): PlanEvent<List<DirectionsPickerCallbacks>>

    /** Highlights a booth by its display name or external id. */
    fun highlightByNameOrExternalId(nameOrExternalId: String)

    /** Removes markers from the map. */
    fun removeMarkers()

    /** Returns the list of categories for the current plan. */
    suspend fun getCategories(): PlanEvent<List<Category>>

    /** Moves the camera to the given position. */
    fun moveToPosition(position: Position, focus: Boolean)

    /** Draws the route defined by the given waypoints on the map. */
    fun showRoute(waypoints: List<Waypoint>)

    /** Highlights booths by their external ids. */
    fun highlightByExternalIds(externalIds: List<String>)

    /** Clears the currently shown route from the map. */
    fun hideRoute()

    /** Fits the camera to the given bounds. */
    fun fitBounds(
        bounds: Bounds? = null,
        options: UserInfo2? = null
    )

    /** Returns the list of bookmarks for the current plan. */
    suspend fun getBookmarks(): PlanEvent<List<BookmarkItem>>
}
