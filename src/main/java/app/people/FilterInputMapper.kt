/*
 * Builds the filter input for the people list view. Each FilterData key and value becomes one
 * Core_EventFilterInInput, in the same order, and the list is passed through Optional.present before it is
 * set as filters.
 */
package app.people

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import filter.FilterData

class FilterInputMapper {
    fun toFilterInput(filters: List<FilterData>): Core_EventPeopleListViewFilterInput {
        return Core_EventPeopleListViewFilterInput(
            mustEventFiltersIn =
                Optional.present(
                    filters.map {
                        Core_EventFilterInInput(
                            key = it.key,
                            values = it.value,
                        )
                    },
                ),
        )
    }
}
