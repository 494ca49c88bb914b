package com.dravono.apps.feature.myvisits.schedule.event

/** Injects the event schedule screen (EventScheduleHiltActivity casts its component to this). */
interface EventScheduleActivityComponent {
    fun injectMyEventScheduleActivity(activity: MyEventScheduleActivity)
}
