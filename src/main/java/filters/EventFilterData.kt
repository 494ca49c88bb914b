/*
 * A filter a view offers: its key, its label and the values one can pick.
 */
package filters

data class EventFilterData(
    val key: String,
    val label: String,
    val values: List<String>,
)
