package mapdetails

/** An exhibitor shown in the venue map's details panel. */
data class CommonConnectionData(val id: String, val name: String)

/** Which kind of details failed to load. */
enum class DetailType { Exhibitor, Location }
