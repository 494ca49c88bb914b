/*
 * Supplies an activity's retained-scope parts to Hilt. It keeps one RetainedLifecycleImpl for the
 * life of this object and hands out builders that make an ActivityComponentImpl over the shared
 * AppComponent.
 */
package com.dravono.apps.android.di

import android.app.Activity
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.RetainedEntryPoints
import dagger.hilt.internal.GeneratedComponent

/** What an activity keeps across configuration changes: the builder of its activity component. */
class RetainedComponent(private val app: AppComponent) :
    ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    RetainedEntryPoints.Lifecycle {

    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle() = lifecycle

    /**
     * Each call returns a new builder, so the activity set on one builder never reaches another.
     */
    override fun activityComponentBuilder() = object : ActivityComponentBuilder {
        // activity() must be called before build(); otherwise reading this field throws
        // UninitializedPropertyAccessException.
        private lateinit var activity: Activity

        override fun activity(activity: Activity) = apply { this.activity = activity }

        override fun build() = ActivityComponentImpl(app, activity)
    }
}
