/*
 * Wraps the core UI removeFromParent extension in an object.
 */
package viewutils

import android.view.View
import com.dravono.apps.core.ui.utils.removeFromParent

object ViewUtils {
    fun removeFromParent(view: View) = view.removeFromParent()
}
