/*
 * Shows in-app notifications as banners on a resumed activity and keeps at most one banner tracked
 * in currentBanner. showNotification builds a NotificationConfig: call notifications get two
 * action buttons and an indefinite duration, and the others get no buttons and Timed(3000).
 * showBanner either creates a banner at once or, if one is already tracked, waits for that
 * banner's dismissal before creating the new one. createBanner colors the banner, attaches it, and
 * ties it to the activity lifecycle. Taps on the banner body and on the call primary action both
 * go to notificationClickHandler.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import coloring.AppColoringManager
import coreui.Strings
import notificationbanner.NotificationAction
import notificationbanner.NotificationActions
import notificationbanner.NotificationBanner
import notificationbanner.NotificationConfig
import notificationbanner.NotificationDuration
import notificationhandling.BannerLifecycleObserver
import notificationhandling.NotificationClickHandler
import notifications.CallNotification
import notifications.InAppNotification

/**
 * Presenter that manages a single [NotificationBanner] at a time.
 *
 * Responsibilities:
 * - Creates and attaches one banner to the host [Activity].
 * - Delegates action-button clicks to the shared [NotificationClickHandler].
 */

class NotificationPresenter(
    private val appColoringManager: AppColoringManager,
    private val notificationClickHandler: NotificationClickHandler
) {

    private companion object

    /**
     * Null when no banner is tracked; set by showBanner and cleared by the dismiss listener that
     * createBanner installs.
     */
    private var currentBanner: NotificationBanner? = null

    /** Banners asked for while one is on screen, created in order as each one before them closes. */
    private val pendingBanners = ArrayDeque<() -> Unit>()

    private fun createBanner(
        activity: AppCompatActivity,
        notificationConfig: NotificationConfig,
        onClickListener: () -> Unit
    ): NotificationBanner {

        val banner = NotificationBanner.create(
            activity = activity,
            onClickListener = onClickListener,
            notificationConfig = notificationConfig
        )

        // Set up coloring for the banner
        banner.setAppColoring(appColoringManager.coloring)

        // Attach the banner to the screen.
        banner.attachTo(activity)

        // A single banner at the time
        banner.setOnDismissListener {
            // The comparison keeps a late dismissal of an older banner from clearing a newer one.
            if (currentBanner == banner) {
                currentBanner = null
                pendingBanners.removeFirstOrNull()?.invoke()
            }
        }

        // Attach the banner's lifecycle to the Activity's lifecycle.
        activity.lifecycle.addObserver(BannerLifecycleObserver(banner))

        return banner
    }

    private fun showBanner(
        activity: AppCompatActivity,
        onClickListener: () -> Unit,
        notificationConfig: NotificationConfig
    ) {
        // A local copy lets the null check and the use below see the same value.
        val existingBanner = currentBanner

        if (existingBanner == null) {
            currentBanner = createBanner(activity,notificationConfig, onClickListener)
        } else {
            // A banner is already on screen: once it is dismissed, create the new banner.
            pendingBanners.addLast {
                if (activity.isDestroyed) {
                    // Its screen is gone by now: go on to the next banner waiting.
                    pendingBanners.removeFirstOrNull()?.invoke()
                    return@addLast
                }
                // The replacement banner is created from the activity and config captured at
                // request time, even if the activity has changed since.
                currentBanner = createBanner(activity,notificationConfig, onClickListener)
            }
            existingBanner.show()
        }
    }

    private fun buildActions(activity: Activity, notification: InAppNotification): NotificationActions {
        // A CallNotification gets primary and secondary buttons with labels from resources, and
        // any other notification gets none.
        return if (notification is CallNotification) {
            NotificationActions(
                primary = NotificationAction(
                    label = activity.getString(Strings.callPrimaryActionLabel),
                    onClick = { notificationClickHandler.handle(activity, notification) }
                ),
                secondary = NotificationAction(
                    label = activity.getString(Strings.callSecondaryActionLabel),
                    onClick = { }
                )
            )
        } else {
            NotificationActions(primary = null, secondary = null)
        }
    }

    /**
     * Only call notifications stay on screen until dismissed; every other kind is timed.
     */
    private fun resolveDuration(notification: InAppNotification): NotificationDuration {
        return if (notification is CallNotification) {
            NotificationDuration.Indefinite
        } else {
            NotificationDuration.Timed(3000)
        }
    }

    fun showNotification(
        activity: AppCompatActivity,
        notification: InAppNotification
    ) {
        val lifecycle = activity.lifecycle
        // Anything that arrives while the activity is not RESUMED is dropped, not queued.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        val notificationConfig = NotificationConfig(
            title = notification.title,
            subtitle = notification.message,
            actions = buildActions(activity, notification),
            duration = resolveDuration(notification)
        )

        // The onClickListener handles taps on the banner body, which take the same path as the
        // call primary action.
        showBanner(activity, onClickListener = {
            notificationClickHandler.handle(activity, notification)
        }, notificationConfig)
    }

}
