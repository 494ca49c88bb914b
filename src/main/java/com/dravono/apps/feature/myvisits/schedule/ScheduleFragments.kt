/*
 * Makes the schedule fragment: of a community or an event (a ContentContext), or of all the user's
 * events.
 */
package com.dravono.apps.feature.myvisits.schedule

import androidx.fragment.app.Fragment
import com.dravono.apps.core.data.model.ContentContext

object ScheduleFragments {
    object CommunityFragmentFactory {
        fun newInstance(context: ContentContext): Fragment = when (context) {
            is ContentContext.Community -> ScheduleFragment.newInstance(communityId = context.communityId)
            is ContentContext.Event -> ScheduleFragment.newInstance(eventId = context.eventId)
        }
    }

    object EventFragmentFactory {
        /** The schedule of the event [eventId], or of all the user's events when null. */
        fun newInstance(eventId: String?): Fragment = ScheduleFragment.newInstance(eventId = eventId)
    }
}
