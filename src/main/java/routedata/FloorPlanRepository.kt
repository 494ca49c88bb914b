/*
 * The directions picker's places over an event's floor plan on the core API: load() fetches the
 * plan's booths and exhibitors (FloorPlanQuery), the picker then searches and resolves them here, and
 * route() asks the server for the walk between two plan points (FloorPlanRouteQuery).
 */
package routedata

import com.dravono.apps.android.coreapi.FloorPlanQuery
import com.dravono.apps.android.coreapi.FloorPlanRouteQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.maps.expofp.routing.PlanPoint
import com.dravono.apps.maps.expofp.routing.RoutePoint

class FloorPlanRepository(private val client: CoreApolloClient) : RouteRepository {
    private var eventId = ""
    private var booths = emptyList<FloorPlanQuery.Booth>()
    private var exhibitors = emptyList<FloorPlanQuery.Exhibitor>()

    suspend fun load(eventId: String) {
        val plan = client.query(FloorPlanQuery(eventId)).event.floorPlan
        this.eventId = eventId
        booths = plan?.booths.orEmpty()
        exhibitors = plan?.exhibitors.orEmpty()
    }

    suspend fun route(from: PlanPoint, to: PlanPoint): List<FloorPlanRouteQuery.Route> =
        client.query(FloorPlanRouteQuery(eventId, from.x, from.y, to.x, to.y)).event.floorPlan?.route.orEmpty()

    override fun search(query: String) = SearchResults(
        exhibitors.filter { it.name.contains(query, ignoreCase = true) }
            .mapNotNull { e -> booth(e.boothId)?.let { ExhibitorResult(e.id, e.boothId, e.name, it.name) } },
        booths.filter { it.name.contains(query, ignoreCase = true) }.map { BoothResult(it.id, it.name) },
    )

    override fun findExhibitor(exhibitorId: Int, boothId: Int): RoutePoint.ExhibitorPlace? {
        val exhibitor = exhibitors.find { it.id == exhibitorId } ?: return null
        return booth(boothId)?.let { RoutePoint.ExhibitorPlace(exhibitor.name, it.name, PlanPoint(it.x, it.y)) }
    }

    override fun findBooth(id: Int) = booth(id)?.let { RoutePoint.Place(it.name, PlanPoint(it.x, it.y)) }

    /** An exhibitor destination names its booth. */
    override fun findPlace(id: Int) = findBooth(id)

    /** A plan point, named after the booth nearest to it. */
    override fun findPosition(x: Double, y: Double) =
        booths.minByOrNull { Math.hypot(it.x - x, it.y - y) }?.let { RoutePoint.Place(it.name, PlanPoint(x, y)) }

    private fun booth(id: Int) = booths.find { it.id == id }
}
