/*
 * An entry point whose one method takes the SessionExpiredActivity to inject.
 */
package com.dravono.apps.android.ui.main

interface SessionExpiredActivityInjector {
    fun inject(activity: SessionExpiredActivity)
}
