/*
 * Builds a Material transient bottom bar whose body is a ComposeView showing InfoSnackBarContent
 * instead of the stock snackbar layout. The constructor is private, so create is the only entry
 * point. It assembles the bar, clears the host view's background and padding, and sets the Compose
 * content last.
 */
package app.ui.snackbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import components.InfoSnackBarContent

class InfoSnackBarView private constructor(
    parent: ViewGroup,
    content: View,
    callback: NoOpCallback,
) : BaseTransientBottomBar<InfoSnackBarView>(parent, content, callback) {

    companion object {
        /**
         * durationInMillis is passed straight to setDuration and defaults to 3000 ms.
         */
        fun create(text: String, parent: ViewGroup, durationInMillis: Int = 3000): InfoSnackBarView {
            val context = parent.context
            val content = ComposeView(context)
            val bar = InfoSnackBarView(parent, content, NoOpCallback())

            bar.setDuration(durationInMillis)
            bar.view.setBackgroundColor(Color.TRANSPARENT)
            bar.view.setPadding(0, 0, 0, 0)

            // Content is set only after bar exists, so the onDismiss lambda can capture it.
            content.setContent {
                Box(modifier = Modifier.padding(16.dp)) {
                    InfoSnackBarContent(text = text, onDismiss = { bar.dismiss() })
                }
            }

            return bar
        }
    }

    /**
     * Both hooks do nothing, so the content view runs no animation of its own.
     */
    private class NoOpCallback : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) = Unit

        override fun animateContentOut(delay: Int, duration: Int) = Unit
    }
}
