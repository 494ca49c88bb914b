package com.dravono.apps.android.compose.components

/** A color a Me menu row is drawn in instead of the usual one. */
enum class ItemTint { Destructive }
