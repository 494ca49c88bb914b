/*
 * Translates a PeopleSort choice into the API sort input; DEFAULT and UNKNOWN yield null, so no
 * sort input is built for them.
 */
package app.people

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortFieldEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum

class SortInputConverter {

    /**
     * The when has no else branch, so a new PeopleSort value fails to compile until it is mapped
     * here.
     */
    fun toSortInput(sort: PeopleSort): Core_EventPeopleSortInput? = when (sort) {
        PeopleSort.DEFAULT, PeopleSort.UNKNOWN -> null
        PeopleSort.LAST_NAME -> Core_EventPeopleSortInput(
            Core_EventPeopleSortFieldEnum.LAST_NAME,
            Optional.Present(Core_SortOrderEnum.ASC)
        )
        // Creation time sorts descending, so newest come first.
        PeopleSort.CREATED_AT -> Core_EventPeopleSortInput(
            Core_EventPeopleSortFieldEnum.CREATED_AT,
            Optional.Present(Core_SortOrderEnum.DESC)
        )
    }
}
