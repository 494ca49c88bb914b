package com.dravono.apps.feature.myvisits.schedule.community

/** Injects the community schedule screen (MyCommunityScheduleHiltActivity casts its component to this). */
interface MyCommunityScheduleComponent {
    fun inject(activity: MyCommunityScheduleActivity)
}
