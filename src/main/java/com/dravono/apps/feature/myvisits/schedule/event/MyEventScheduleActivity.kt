/*
 * My schedule (opened from the Me tab): the schedule fragment of the event of the extra "event_id",
 * or, without one, of all the user's events.
 */
package com.dravono.apps.feature.myvisits.schedule.event

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.resources.CoreUINavigator
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.SimpleViewModel
import com.dravono.apps.feature.myvisits.schedule.ScheduleFragments

class MyEventScheduleActivity : EventScheduleHiltActivity<HasErrorMessage, SimpleViewModel>() {

    override fun createViewModel() = ViewModelProvider(this)[SimpleViewModel::class.java]

    override fun renderContent(state: HasErrorMessage) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.my_schedule_title)
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(container.id, ScheduleFragments.EventFragmentFactory.newInstance(intent.getStringExtra(CoreUINavigator.EXTRA_EVENT_ID)))
            }
        }
    }
}
