package com.dravono.apps.android

import android.app.Application
import com.dravono.apps.android.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** The application: it holds the app's graph, which every screen is injected from. */
class App : Application(), GeneratedComponentManager<Any> {

    val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // What runs from the start: the activity tracking the notifications read, and the in-app
        // notification manager, which watches for incoming video calls from its creation.
        registerActivityLifecycleCallbacks(component.appStateManager)
        component.inAppNotificationManager
    }
}
