/*
 * Picks a two-pane scene on windows that are at least medium width. The last back-stack entry must
 * carry detail metadata, and some entry must carry list metadata; the latest such entry is used.
 * In every other case it returns null, leaving the stack to other strategies or to single-pane
 * display.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import androidx.window.core.layout.WindowSizeClass

class ListDetailSceneStrategy<T : Any>(
    private val windowSizeClass: WindowSizeClass
) : SceneStrategy<T> {

    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        val isWideScreen = windowSizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND)

        if (isWideScreen) {
            val detailEntry = entries
                .lastOrNull()
                ?.takeIf { it.metadata.containsKey("ListDetailScene-Detail") }

            if (detailEntry != null) {

                val listEntry = entries.findLast{it.metadata.containsKey("ListDetailScene-List")}

                if (listEntry != null) {

                    // Keying by the list entry's content key keeps the scene key stable when the
                    // detail changes; previousEntries is the stack without the detail.
                    return ListDetailScene(
                        key = listEntry.contentKey,
                        previousEntries = entries.dropLast(1),
                        listEntry = listEntry,
                        detailEntry = detailEntry
                    )
                }
            }
        }
        return null
    }
}
