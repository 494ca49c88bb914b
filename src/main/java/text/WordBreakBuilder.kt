/*
 * Collects menu items and separators in order. build then drops items that any filter rejects and
 * tidies the separators, so there are no leading, trailing or back-to-back ones.
 */
package text

import androidx.collection.MutableObjectList
import menu.MenuComponent
import menu.MenuData
import menu.MenuSeparator

class WordBreakBuilder {

    private val segments = MutableObjectList<MenuComponent>()
    private val filters = MutableObjectList<(MenuComponent) -> Boolean>()

    fun addSegment(segment: MenuComponent) {
        segments += segment
    }

    fun addFilter(filter: (MenuComponent) -> Boolean) {
        filters += filter
    }

    fun addSeparator() {
        addSegment(MenuSeparator)
    }

    /**
     * Worked case: segments [sep, A, sep, sep, B, sep], where a filter rejects B, leave [A, sep]
     * after the loop and [A] once the trailing separator is removed.
     */
    fun build(): MenuData {
        val result = MutableObjectList<MenuComponent>()
        // Leading separators are skipped
        var removeSeparator = true
        var lastSegment: MenuComponent? = null
        segments.forEach {
            if (removeSeparator && it === MenuSeparator) {
                return@forEach
            }
            removeSeparator = false

            // lastSegment only moves when something is added, so the separators around a rejected
            // item still collapse into one.
            if (it.isSeparator() && lastSegment?.isSeparator() == true) {
                return@forEach
            }

            // Separators bypass the filters. An item is kept only when every filter returns true,
            // so with no filters every item passes.
            if (it.isSeparator() || !filters.any { filter -> !filter.invoke(it) }) {
                result += it
                lastSegment = it
            }
        }

        val last = if (result.isNotEmpty()) result[result.lastIndex] else null
        if (last?.isSeparator() == true) {
            result.removeAt(result.lastIndex)
        }

        return MenuData(result.asList())
    }
}
