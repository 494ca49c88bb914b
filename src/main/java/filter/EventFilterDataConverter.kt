/*
 * Converts the EventFilter fragment to the app's EventFilterData.
 */
package filter

import com.dravono.apps.android.coreapi.fragment.EventFilter
import filters.EventFilterData

class EventFilterDataConverter {
    fun convert(filter: EventFilter): EventFilterData =
        EventFilterData(key = filter.key, label = filter.label, values = filter.values)
}
