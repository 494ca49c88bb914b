/*
 * A person's aggregation (the facet a people list groups by, e.g. the country) and its value.
 */
package common

data class Aggregation(
    val aggregationId: String,
    val value: String?
)
