/*
 * Models the outcome of a route search: no query yet, no matches, or a hit that is either the
 * user's location or a list of items.
 */
package com.dravono.apps.maps.expofp.routing

import kotlinx.collections.immutable.ImmutableList

sealed class RouteSearchResult {
    data object Empty : RouteSearchResult()
    data object NothingFound : RouteSearchResult()

    sealed class Found : RouteSearchResult() {
        data object UserLocation : Found()
        data class List(val results: ImmutableList<RouteResultItem>) : Found()
    }
}
