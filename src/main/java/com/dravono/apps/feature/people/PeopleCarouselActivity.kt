/*
 * The people carousel: a toolbar over the carousel graph (people_carousel_graph.xml), whose page
 * swipes through the people given, starting at one of them. Opened from the people list.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel

class PeopleCarouselActivity : PeopleCarouselHiltActivity<HasErrorMessage, SimpleViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNav()
    }

    override fun getNavGraphId() = R.xml.people_carousel_graph

    override fun getNavArgs(): Bundle? = intent.extras

    override fun createViewModel() = ViewModelProvider(this)[SimpleViewModel::class.java]

    override fun renderContent(state: HasErrorMessage) {}

    companion object {
        /** The carousel over personIds (event person ids of eventId), opened at position. */
        fun createIntent(context: Context, eventId: String, personIds: List<String>, position: Int): Intent =
            Intent(context, PeopleCarouselActivity::class.java).putExtras(bundleOf(
                PeopleCarouselFragment.ARG_EVENT_ID to eventId,
                PeopleCarouselFragment.ARG_PERSON_IDS to personIds.toTypedArray(),
                PeopleCarouselFragment.ARG_POSITION to position,
            ))
    }
}
