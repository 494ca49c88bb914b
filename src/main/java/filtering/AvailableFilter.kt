/*
 * A filter value a loaded page offers: its group, id and name.
 */
package filtering

data class AvailableFilter(val groupId: String, val valueId: String, val name: String)
