/*
 * Converts the API's people view mode; an unknown mode shows as a list.
 */
package common

import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import peoplelist.PeopleViewMode

class ViewModeConverter {
    fun convert(viewMode: Core_EventPeopleListViewModeEnum): PeopleViewMode = when (viewMode) {
        Core_EventPeopleListViewModeEnum.GRID -> PeopleViewMode.GRID
        Core_EventPeopleListViewModeEnum.LIST, Core_EventPeopleListViewModeEnum.UNKNOWN__ -> PeopleViewMode.LIST
    }
}
