/*
 * Drives a RouteViewModel through one scripted session against an in-memory RouteRepository of two
 * booths and a string provider that returns one fixed text, reading uiState.value after each step.
 * The steps build on each other, so their order matters: the typed queries and the booth pick come
 * after focusFromField, and the destination stays booth 2 throughout. Exhibitor, place and
 * position lookups all give null, so only booth lookups and booth search results take part.
 */
package com.dravono.apps.maps.expofp.routing

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.maps.expofp.location.UserPositionRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import routedata.BoothResult
import routedata.RouteRepository
import routedata.SearchResults

/**
 * The directions picker's rules: it opens at the booth of its destination, two picked booths make a
 * route between their plan points, and a search without a match is "nothing found".
 */
class RouteViewModelTest {
    /**
     * Booth 1 is A12 at (10, 20) and booth 2 is B03 at (30, 5); the expected route's points come
     * straight from these.
     */
    private val booths = mapOf(1 to RoutePoint.Place("A12", PlanPoint(10.0, 20.0)), 2 to RoutePoint.Place("B03", PlanPoint(30.0, 5.0)))
    private val plan = object : RouteRepository {
        // Case-insensitive substring search over booth names with an empty first list: "a1"
        // matches only A12, and "zzz" matches neither.
        override fun search(query: String) =
            SearchResults(emptyList(), booths.filter { it.value.name.contains(query, ignoreCase = true) }.map { BoothResult(it.key, it.value.name) })
        override fun findExhibitor(exhibitorId: Int, boothId: Int): RoutePoint.ExhibitorPlace? = null
        override fun findBooth(id: Int) = booths[id]
        override fun findPlace(id: Int): RoutePoint.Place? = null
        override fun findPosition(x: Double, y: Double): RoutePoint.Place? = null
    }
    private val strings = object : StringResourceProvider {
        override fun getString(id: Int) = "Current location"
    }

    @Test
    fun aRouteBetweenTwoBoothsAndNothingFound() {
        val viewModel = RouteViewModel(
            RouteInitData(RouteDestination.Place.Booth(2)), plan, SearchResultsConverter(), strings, RouteFetchActionMapper(),
            object : UserPositionRepository { override fun isAvailable() = false },
        )
        // The second text comes from booth 2's name, and the first starts empty.
        assertEquals(RouteTexts("", "B03"), viewModel.uiState.value.texts)

        viewModel.focusFromField()
        viewModel.setFromText("zzz")
        assertEquals(RouteSearchResult.NothingFound, viewModel.uiState.value.searchResult)

        viewModel.setFromText("a1")
        // The cast to Found.List means any other result kind fails with a ClassCastException
        // rather than an assertion message.
        assertEquals(listOf(RouteResultItem.Booth(1, "A12")), (viewModel.uiState.value.searchResult as RouteSearchResult.Found.List).results)
        viewModel.selectBooth(1)
        // The route expects the picked booth A12's point first and the destination B03's point
        // second.
        assertEquals(RouteFetchAction.Route(PlanPoint(10.0, 20.0), PlanPoint(30.0, 5.0)), viewModel.uiState.value.route)
    }
}
