/*
 * Holds the result types of a floor-plan search and the lookups the directions picker routes with;
 * each find method returns null when no place matches.
 */
package routedata

import com.dravono.apps.maps.expofp.routing.RoutePoint

/**
 * boothName is the name of the booth the exhibitor stands at.
 */
data class ExhibitorResult(val exhibitorId: Int, val boothId: Int, val name: String, val boothName: String)

data class BoothResult(val boothId: Int, val name: String)

data class SearchResults(val exhibitors: List<ExhibitorResult>, val booths: List<BoothResult>)

/** The floor plan's places the directions picker searches and routes between. */
interface RouteRepository {
    fun search(query: String): SearchResults
    fun findExhibitor(exhibitorId: Int, boothId: Int): RoutePoint.ExhibitorPlace?
    fun findBooth(id: Int): RoutePoint.Place?
    fun findPlace(id: Int): RoutePoint.Place?
    fun findPosition(x: Double, y: Double): RoutePoint.Place?
}
