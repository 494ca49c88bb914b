/*
 * What a people list is opened with: the event (or the id the view is known by) and where the
 * people come from.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.core.data.model.ContentContext

data class PeopleListInitData(
    val eventId: String,
    val contentContext: ContentContext,
)
