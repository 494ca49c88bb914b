/*
 * A banner ad of a view: its id, image and the address it opens.
 */
package advertisement

data class EventAdvertisementData(
    val id: String,
    val imageUrl: String,
    val url: String?,
)
