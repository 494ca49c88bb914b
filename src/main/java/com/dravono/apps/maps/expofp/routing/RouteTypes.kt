/*
 * The directions picker's data: the points a route runs between (a place on the floor plan, or the
 * user's current location), what the picker asks the plan to fetch, the destination it opens with,
 * and its texts, results and state.
 */
package com.dravono.apps.maps.expofp.routing

/** A point of the floor plan, in the plan's x/y. */
data class PlanPoint(val x: Double, val y: Double)

sealed class RoutePoint {
    open class Position(val location: PlanPoint) : RoutePoint()

    /** A named place of the plan: a booth, or a point the plan names. */
    open class Place(val name: String, location: PlanPoint) : Position(location)

    class ExhibitorPlace(val exhibitorName: String, val boothName: String, location: PlanPoint) :
        Place(boothName, location)

    object CurrentLocation : RoutePoint()
}

sealed class RouteFetchAction {
    data class Route(val from: PlanPoint, val to: PlanPoint) : RouteFetchAction()
    data class Origin(val from: PlanPoint) : RouteFetchAction()
    data class Destination(val to: PlanPoint) : RouteFetchAction()
}

sealed class RouteDestination {
    sealed class Place : RouteDestination() {
        data class Booth(val boothId: Int) : Place()
        data class Exhibitor(val boothId: Int) : Place()
    }

    data class Position(val x: Double, val y: Double) : RouteDestination()
}

data class RouteInitData(val destination: RouteDestination)

data class RouteTexts(val fromText: String, val toText: String)

data class RouteUiState(val texts: RouteTexts, val searchResult: RouteSearchResult, val route: RouteFetchAction? = null)

data class LocatedText(val text: String = "", val location: RoutePoint? = null)

enum class SearchField { FROM_FIELD, TO_FIELD }

sealed class RouteResultItem {
    data class Booth(val boothId: Int, val name: String) : RouteResultItem()
    data class Exhibitor(val exhibitorId: Int, val boothId: Int, val name: String, val boothName: String) : RouteResultItem()
}

class SearchResultsConverter {
    fun convert(results: routedata.SearchResults): List<RouteResultItem> =
        results.exhibitors.map { RouteResultItem.Exhibitor(it.exhibitorId, it.boothId, it.name, it.boothName) } +
            results.booths.map { RouteResultItem.Booth(it.boothId, it.name) }
}

/** What the directions picker hands its caller to fetch: the same three shapes as [RouteFetchAction]. */
sealed class RouteFetchState {
    data class Route(val from: PlanPoint, val to: PlanPoint) : RouteFetchState()
    data class Origin(val from: PlanPoint) : RouteFetchState()
    data class Destination(val to: PlanPoint) : RouteFetchState()
}
