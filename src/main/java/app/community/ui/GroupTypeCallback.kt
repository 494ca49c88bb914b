/*
 * Adds a group-type click to event clicks; the list holders call it from their see-more button.
 */
package app.community.ui

import com.dravono.apps.feature.community.model.EventGroupType

interface GroupTypeCallback : EventClickCallback {
    fun onGroupTypeClicked(type: EventGroupType)
}
