/*
 * Where an exhibitor stands (its booth), read from the location text the server gives.
 */
package location

data class ExhibitorLocation(val booth: String) : java.io.Serializable {
    companion object {
        fun from(locationData: String?): ExhibitorLocation? = locationData?.takeIf { it.isNotBlank() }?.let { ExhibitorLocation(it) }
    }
}
