/*
 * A person's aggregation (e.g. how many people share their country): its id, size and value as
 * text or as a date, whichever the API gave.
 */
package common

data class Aggregation(
    val id: String,
    val size: Int,
    val text: String?,
    val date: String?,
)
