/*
 * Maps the core API's event views layout onto the eventviews EventViewsLayout.
 */
package app.eventdisplay

import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.feature.community.event.details.EventLayoutType as EventViewsLayout

class EventViewsLayoutMapper {

    fun toLayout(eventViewsLayout: Core_EventViewsLayout): EventViewsLayout? {
        // The when has no else, so every core constant must be listed; UNKNOWN__ yields null,
        // which callers must handle.
        return when (eventViewsLayout) {
            Core_EventViewsLayout.GRID -> EventViewsLayout.GRID
            Core_EventViewsLayout.LIST -> EventViewsLayout.LIST
            Core_EventViewsLayout.UNKNOWN__ -> null
        }
    }
}
