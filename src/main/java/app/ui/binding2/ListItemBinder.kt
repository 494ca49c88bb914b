/*
 * Fills one list entry's views: bind sets the name, optional type and booth text and the logo,
 * applyColoring recolors the name, and hideType removes the type line.
 */
package app.ui.binding2

import coloring.AppColoring as ColoringState
import com.dravono.apps.core.ui.utils.setOptionalText
import images.ImageLoader
import resources.Placeholders

/**
 * Minimal view binder for list items backed by [ItemViews].
 */
class ListItemBinder(private val views: ItemViews) {

    fun applyColoring(coloring: ColoringState) {
        views.nameText.setTextColor(coloring.textColor)
    }

    fun bind(name: CharSequence, type: String?, booth: String?, photoUrl: String?) {
        setOptionalText(views.typeText, type)
        setOptionalText(views.boothText, booth)
        ImageLoader.load(views.logoImage, photoUrl, Placeholders.logoPlaceholder, Placeholders.logoError)
        views.nameText.text = name
    }

    /**
     * GONE also frees the view's layout space.
     */
    fun hideType() {
        views.typeText.setVisibility(android.view.View.GONE)
    }
}
