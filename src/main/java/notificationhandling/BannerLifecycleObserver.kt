package notificationhandling

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import notificationbanner.NotificationBanner

/** Dismisses [banner] when its activity is destroyed, so no banner outlives its screen. */
class BannerLifecycleObserver(private val banner: NotificationBanner) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        banner.dismiss()
    }
}
