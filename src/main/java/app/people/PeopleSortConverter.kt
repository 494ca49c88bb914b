/*
 * Maps the API sort enum onto the app's smaller PeopleSort set.
 */
package app.people

import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort

class PeopleSortConverter {
    fun toPeopleSort(type: Core_EventPeopleListViewSort): PeopleSort =
        when (type) {
            Core_EventPeopleListViewSort.DEFAULT -> PeopleSort.DEFAULT
            // NAME and LAST_NAME both map to LAST_NAME.
            Core_EventPeopleListViewSort.LAST_NAME, Core_EventPeopleListViewSort.NAME -> PeopleSort.LAST_NAME
            Core_EventPeopleListViewSort.CREATED_AT -> PeopleSort.CREATED_AT
            // Sorts with no app counterpart, including the UNKNOWN__ fallback, collapse to
            // UNKNOWN; the when has no else, so a new API value must be handled here before the
            // code compiles.
            Core_EventPeopleListViewSort.FIRST_NAME,
            Core_EventPeopleListViewSort.TYPE,
            Core_EventPeopleListViewSort.RECOMMENDATION,
            Core_EventPeopleListViewSort.UNKNOWN__,
            -> PeopleSort.UNKNOWN
        }
}
