package routing

/** One end of a venue route: a place's id and name. */
data class RouteLocation(val id: String, val name: String)
