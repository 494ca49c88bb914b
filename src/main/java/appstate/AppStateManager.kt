package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the app's activities (registered by the App as its activity lifecycle callbacks): the app is in
 * the foreground while at least one of its activities is started, and the current activity is the one
 * most recently started or resumed.
 */
class AppStateManager : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var current: WeakReference<Activity>? = null

    fun isInForeground(): Boolean = startedActivities > 0

    fun currentActivity(): Activity? = current?.get()

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        current = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /**
     * Whether the app is up to send a scan to the server now: one of its activities is started.
     * Otherwise (brought up or torn down in the background) the scan is kept offline.
     */
    fun isReady(): Boolean = isInForeground()
}
