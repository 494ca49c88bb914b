package theming

import coloring.AppColoring

/** A screen that knows the current coloring and tells listeners of its changes. */
interface ColoringProvider {
    fun getColoring(): AppColoring

    fun addColoringListener(listener: (AppColoring) -> Unit)
}
