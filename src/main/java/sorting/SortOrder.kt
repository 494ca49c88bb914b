/*
 * The order the user picked for the people list; DEFAULT keeps the view's own order.
 */
package sorting

import app.people.PeopleSort

enum class SortOrder {
    DEFAULT,
    LAST_NAME,
    CREATED_AT;

    companion object {
        fun toSortingMode(sortOrder: SortOrder): PeopleSort? = when (sortOrder) {
            DEFAULT -> null
            LAST_NAME -> PeopleSort.LAST_NAME
            CREATED_AT -> PeopleSort.CREATED_AT
        }
    }
}
