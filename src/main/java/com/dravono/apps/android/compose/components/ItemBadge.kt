package com.dravono.apps.android.compose.components

/** A mark at the end of a Me menu row. */
sealed class ItemBadge {
    data object None : ItemBadge()
}
