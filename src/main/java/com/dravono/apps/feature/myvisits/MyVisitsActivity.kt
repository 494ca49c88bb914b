/*
 * My visit to an event (extra "event_id"): its tabs, visited exhibitors, visited people, visited
 * products and the visit's video, each given the argument eventId.
 */
package com.dravono.apps.feature.myvisits

import android.os.Bundle
import androidx.core.os.bundleOf
import app.resources.CoreUINavigator

class MyVisitsActivity : MyVisitsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showVisitTabs(EVENT_VISIT_TABS, bundleOf("eventId" to intent.getStringExtra(CoreUINavigator.EXTRA_EVENT_ID)), savedInstanceState)
    }
}
