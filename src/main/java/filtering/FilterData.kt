/*
 * Filters a user applied to a list: the chosen value ids of one filter group.
 */
package filtering

data class FilterData(val groupId: String, val valueIds: List<String>)
