package com.dravono.apps.feature.people.person

import android.content.Context
import android.content.Intent
import com.dravono.apps.feature.people.PeopleCarouselActivity

/** Opens a person's page: the people carousel at that one person of the event. */
interface PersonNavigator {
    fun personIntent(context: Context, eventId: String, personId: String): Intent =
        PeopleCarouselActivity.createIntent(context, eventId, listOf(personId), 0)
}
