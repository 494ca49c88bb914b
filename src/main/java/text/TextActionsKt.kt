/*
 * Shortcuts that wrap a clickable item or a text-classification action as a menu segment and
 * append it to a WordBreakBuilder, where it still goes through the filters at build time.
 */
package text

import android.view.textclassifier.TextClassification
import menu.MenuItem
import menu.MenuSession
import menu.TextClassificationMenuItem

fun WordBreakBuilder.addClickableAction(
    key: Any?,
    label: String?,
    leadingIcon: Int = 0,
    onClick: (MenuSession) -> Unit
) = addSegment(
    MenuItem(
        key,
        label,
        leadingIcon,
        onClick
    )
)

fun WordBreakBuilder.addTextClassificationAction(
    key: Any?,
    textClassification: TextClassification,
    index: Int
) = addSegment(TextClassificationMenuItem(key, textClassification, index))
