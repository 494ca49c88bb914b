/*
 * Decides which route request a start and end point produce, or returns null when there is nothing
 * to fetch. A Position start leads to a full route or an origin-only request, while a
 * current-location start leads to a destination-only request.
 */
package com.dravono.apps.maps.expofp.routing

class RouteFetchActionMapper {

    fun createFetchAction(
        startPoint: RoutePoint,
        endPoint: RoutePoint,
    ): RouteFetchAction? =
        when (startPoint) {
            is RoutePoint.Position -> createRouteAction(startPoint, endPoint)
            RoutePoint.CurrentLocation -> createDestinationAction(endPoint)
        }

    private fun createRouteAction(
        startPoint: RoutePoint.Position,
        endPoint: RoutePoint,
    ): RouteFetchAction =
        when (endPoint) {
            is RoutePoint.Position -> {
                RouteFetchAction.Route(
                    from = startPoint.location,
                    to = endPoint.location,
                )
            }
            RoutePoint.CurrentLocation -> {
                RouteFetchAction.Origin(
                    from = startPoint.location,
                )
            }
        }

    private fun createDestinationAction(
        endPoint: RoutePoint,
    ): RouteFetchAction.Destination? =
        when (endPoint) {
            is RoutePoint.Position -> {
                RouteFetchAction.Destination(
                    to = endPoint.location,
                )
            }
            // When both ends are the current location there is no fixed point to route from or to,
            // so no action is produced.
            RoutePoint.CurrentLocation -> null
        }
}
