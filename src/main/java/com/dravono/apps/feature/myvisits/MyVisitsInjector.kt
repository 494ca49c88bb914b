package com.dravono.apps.feature.myvisits

/** Injects the my visits screen (MyVisitsBaseActivity casts its component to this). */
interface MyVisitsInjector {
    fun injectMyVisitsActivity(activity: MyVisitsActivity)
}
