/*
 * A category a catalogue can be narrowed to: its id (a filter value id) and name.
 */
package catalog

data class FilterGroup(val id: String, val name: String)
