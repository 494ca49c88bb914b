/*
 * Maps the torch's on or off state to an icon resource and a single-color tint.
 */
package app.scanner

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.CoreColors
import coloring.ColoringState
import torch.TorchIcons

object TorchColors {
    fun iconColorRes(torchEnabled: Boolean): Int =
        if (torchEnabled) TorchIcons.enabled else TorchIcons.disabled

    fun tintList(context: android.content.Context, appColoring: ColoringState?, torchEnabled: Boolean): ColorStateList {
        val colorInt = if (torchEnabled) {
            // Enabled uses the app coloring's primary color, falling back to the accent resource
            // when no coloring exists or it yields null.
            appColoring?.color ?: ContextCompat.getColor(context, CoreColors.accent)
        } else {
            ContextCompat.getColor(context, CoreColors.inactive)
        }
        return ColorStateList.valueOf(colorInt)
    }
}
