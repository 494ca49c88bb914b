package com.dravono.apps.feature.myvisits.schedule

/** Injects the schedule fragment (HiltScheduleFragment casts its component to this). */
interface ScheduleComponent {
    fun inject(fragment: ScheduleFragment)
}
