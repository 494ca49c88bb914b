package app.ui.binding2

import android.widget.ImageView
import android.widget.TextView

/** Holds the views of a list item. */
class ItemViews(
    val typeText: TextView,
    val boothText: TextView,
    val logoImage: ImageView,
    val nameText: TextView
)
