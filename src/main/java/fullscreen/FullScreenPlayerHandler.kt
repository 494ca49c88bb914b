/*
 * Moves a player view out of its layout into the activity window's content area for full screen,
 * and later puts it back. attach records the view's current parent and returns it inside
 * FullScreenPlayerDetails. detach needs that object, so every detach must follow an attach on the
 * same view. The params argument is ignored.
 */
package fullscreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.dravono.apps.core.ui.utils.WindowInsetsUtils
import handlers.FullScreenHandler
import viewutils.ViewUtils

/**
 * An implementation of [FullScreenHandler] that manages the full-screen state
 * by attaching the custom player view to the Activity's window content view.
 */
class FullScreenPlayerHandler : FullScreenHandler<Unit, FullScreenPlayerDetails> {

    /**
     * Moves the [customPlayerView] from its original container to the Activity's window,
     * filling the whole content area.
     *
     * @param activity The current activity.
     * @param customPlayerView The custom player UI to be displayed in full-screen.
     * @param params Parameters for the full-screen transition (not used in this implementation).
     * @return A [FullScreenPlayerDetails] object to be stored for later use.
     */
    override fun attach(
        activity: Activity,
        customPlayerView: View,
        params: Unit
    ): FullScreenPlayerDetails {
        // The view must already sit in a ViewGroup, because a null or non-ViewGroup parent makes
        // this cast throw. The parent is read before the removal call so that it can still be
        // stored.
        val initialParent = customPlayerView.parent as ViewGroup
        ViewUtils.removeFromParent(customPlayerView)

        WindowInsetsUtils.applyWindowInsetsPadding(customPlayerView)

        // Android throws when a view that still has a parent is added elsewhere, so the removal
        // above has to come first. MATCH_PARENT in both directions makes the view cover the whole
        // content area.
        activity.window.addContentView(
            customPlayerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        return FullScreenPlayerDetails(customPlayerView, initialParent)
    }

    /**
     * Removes the [FullScreenPlayerDetails.customPlayerView] from the full-screen container,
     * resets its horizontal padding and restores it to its original container.
     *
     * @param playerDetails The details object returned by the [attach] method.
     */
    override fun detach(playerDetails: FullScreenPlayerDetails) {
        // The removal has to happen before addView below, for the same reason as in attach.
        ViewUtils.removeFromParent(playerDetails.customPlayerView)
        ViewCompat.setOnApplyWindowInsetsListener(playerDetails.customPlayerView, null)

        playerDetails.customPlayerView.apply {
            // Reset the left and right padding, keeping the top and bottom padding.
            setPadding(0, paddingTop, 0, paddingBottom)
        }

        // Re-attach the view to its original parent as the first child.
        playerDetails.initialPlayerParentView.addView(playerDetails.customPlayerView, 0)
    }
}
