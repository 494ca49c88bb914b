package views

import android.view.View
import android.view.ViewGroup

/** Takes [view] out of the layout it is in, if any. */
fun removeFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}
