/*
 * Short messages at the bottom of a screen (snackbars): plain ones, and errors in the error color.
 */
package messagebar

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

object MessageBar {
    fun make(message: String, view: View): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

    fun makeError(message: String, view: View): Snackbar =
        make(message, view).setBackgroundTint(ERROR_COLOR)

    private val ERROR_COLOR = Color.rgb(0xC6, 0x28, 0x28)
}
