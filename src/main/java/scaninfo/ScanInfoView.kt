/*
 * The scanned person's profile sheet over the camera: the name, job title and organization, the
 * main action (its label, e.g. "Qualify") and a close button.
 */
package scaninfo

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import personmodel.SimplePersonData

/**
 * The child views are built once and added in a fixed order. bind may be called again for another
 * person, and each call replaces the texts and both click listeners.
 */
class ScanInfoView(context: Context) : LinearLayout(context) {

    private val name = TextView(context)
    private val subtitle = TextView(context)
    private val mainAction = Button(context)
    /**
     * The close label is the platform's cancel string, set once here, so bind never changes it.
     */
    private val close = Button(context).apply { setText(android.R.string.cancel) }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // These are FrameLayout params: full width, own height, and held to the bottom of a
        // FrameLayout parent.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        // The order of addView is the order on screen, from top to bottom.
        addView(name)
        addView(subtitle)
        addView(mainAction)
        addView(close)
    }

    fun bind(person: SimplePersonData, actionLabel: String, onMainAction: () -> Unit, onClose: () -> Unit) {
        name.text = person.name
        subtitle.text = person.subtitle
        mainAction.text = actionLabel
        mainAction.setOnClickListener { onMainAction() }
        close.setOnClickListener { onClose() }
    }
}
