/*
 * Pairs a player view with the parent it was taken from, so full-screen code can put the view back
 * later; the custom toString prints both views.
 */
package fullscreen

import android.view.View
import android.view.ViewGroup

/**
 * A holder class that retains information about the custom player view and its parent.
 * This is needed to correctly restore the player UI when exiting full-screen mode.
 */
data class FullScreenPlayerDetails(
    val customPlayerView: View,
    val initialPlayerParentView: ViewGroup
) {
    override fun toString(): String =
        "TheoFullScreenPlayerDetails(customPlayerView=$customPlayerView, initialPlayerParentView=$initialPlayerParentView)"
}
