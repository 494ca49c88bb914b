/*
 * Sealed set of row kinds a Me screen list renders: a profile header, menu items, a login entry
 * and a divider.
 */
package com.dravono.apps.android.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import person.PersonData

sealed class MeComponent {
    data class Profile(val personData: PersonData?, val topViewButtonData: TopViewButtonData?): MeComponent()

    /**
     * Items default to no tint and ItemBadge.None.
     */
    data class Item(
        val type: MeMenuItem,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val tint: ItemTint? = null,
        val badge: ItemBadge = ItemBadge.None,
    ): MeComponent()

    data object Login: MeComponent()

    data object HorizontalLine: MeComponent()
}
