package com.dravono.apps.feature.myvisits

/** Injects the community visits screen (MyCommunityVisitsBaseActivity casts its component to this). */
interface MyCommunityVisitsInjector {
    fun injectMyCommunityVisitsActivity(activity: MyCommunityVisitsActivity)
}
