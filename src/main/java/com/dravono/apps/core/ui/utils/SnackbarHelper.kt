/*
 * Shows a long-duration snackbar with the shared message, colours and action label, and runs the
 * supplied callback when the action is tapped.
 */
package com.dravono.apps.core.ui.utils

import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.resources.StringResources
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    /**
     * Colours are resolved against the view's context, and the action listener ignores the view it
     * receives.
     */
    fun showSnackbarWithAction(view: View, onActionButtonClicked: () -> Unit) {
        view.showSnackbar(
            StringResources.snackbarMessage,
            duration = Snackbar.LENGTH_LONG,
            backgroundColor = ContextCompat.getColor(view.context, ColorResources.snackbarBackground),
            textColor = ContextCompat.getColor(view.context, ColorResources.snackbarText),
        )
            .setAction(StringResources.snackbarAction) { sourceView -> onActionButtonClicked.invoke() }
            .show()
    }
}
