/*
 * My visits in a community (extra "community_id"): its tabs, visited exhibitors and visited people,
 * each given the argument communityId.
 */
package com.dravono.apps.feature.myvisits

import android.os.Bundle
import androidx.core.os.bundleOf

class MyCommunityVisitsActivity : MyCommunityVisitsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showVisitTabs(COMMUNITY_VISIT_TABS, bundleOf("communityId" to intent.getStringExtra("community_id")), savedInstanceState)
    }
}
