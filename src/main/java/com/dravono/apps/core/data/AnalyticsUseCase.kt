/*
 * Reports screen views. The analytics back end is not part of this build: views go to the log.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.model.ContentContext
import screen.Screen
import timber.log.Timber

class AnalyticsUseCase {
    /** Names the screen with eventScreen for an event and communityScreen for a community. */
    suspend fun trackScreenView(
        contentContext: ContentContext,
        eventScreen: (String) -> Screen,
        communityScreen: (String) -> Screen,
    ) {
        val screen = when (contentContext) {
            is ContentContext.Event -> eventScreen(contentContext.eventId)
            is ContentContext.Community -> communityScreen(contentContext.communityId)
        }
        Timber.d("screen view: %s", screen.name)
    }
}
