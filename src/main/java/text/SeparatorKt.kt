/*
 * Identity check against the single MenuSeparator object, which WordBreakBuilder uses to spot
 * separators.
 */
package text

import menu.MenuComponent
import menu.MenuSeparator

fun MenuComponent.isSeparator() = this === MenuSeparator
