/*
 * One card of an event's views list (icon row or image tile): its view id, art, colour and title.
 */
package model

import androidx.annotation.ColorInt

data class CardItem(
    val id: String,
    val iconUrl: String?,
    val imageUrl: String?,
    @ColorInt val color: Int,
    val title: String,
)
