/*
 * A fixed text size scale in sp, from 10 for TINY up to 24 for H1.
 */
package app.ui.text

enum class TextSize(val sizeSp: Float) {
    TINY(10f),
    SMALL(12f),
    REGULAR(14f),
    H3(16f),
    H2(18f),
    H1(24f)
}
