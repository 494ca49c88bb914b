/*
 * A filter the user applied: the filter's key and the values picked (ids reads the same values).
 */
package filter

data class FilterData(
    val key: String,
    val value: List<String>,
) {
    val ids: List<String> get() = value
}
