/*
 * Flattens groups of list items into one list: each group with a key is preceded by a text entry
 * of the key (made by the factory); a group without a key comes last, with no text entry.
 */
package aggregation

class AggregationGroupsToListConverter {
    fun <K, T> convertAggregationsToList(aggregationGroups: Map<K, List<T>>, factory: (String) -> T): List<T> {
        val keyed = aggregationGroups.filterKeys { it != null }
        val unkeyed = aggregationGroups.filterKeys { it == null }.values.flatten()
        return keyed.flatMap { (key, items) -> listOf(factory(key.toString())) + items } + unkeyed
    }
}
