/*
 * Kinds of event groups, each mapping to a string resource used as its title, with guest mode
 * changing one case.
 */
package com.dravono.apps.feature.community.model

import androidx.annotation.Keep
import res.Strings

@Keep
enum class EventGroupType {
    UPCOMING,
    PAST,
    SUGGESTED,
    ONGOING;

    fun getTitle(isGuestMode: Boolean): Int {
        return when {
            this == UPCOMING -> Strings.upcomingEventsTitle
            this == PAST -> Strings.pastEventsTitle
            // In guest mode, SUGGESTED falls through to the else branch and gets the default title
            // instead of its own.
            this == SUGGESTED && !isGuestMode -> Strings.suggestedEventsTitle
            this == ONGOING -> Strings.ongoingEventsTitle
            else -> Strings.defaultEventsTitle
        }
    }
}
