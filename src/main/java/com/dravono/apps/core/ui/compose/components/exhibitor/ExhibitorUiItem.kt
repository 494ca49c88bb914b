/*
 * One recommended exhibitor as its card shows it: a title, a logo, and optional type and location
 * lines.
 */
package com.dravono.apps.core.ui.compose.components.exhibitor

data class ExhibitorUiItem(
    val id: String,
    val title: String,
    val logo: String?,
    val type: String?,
    val location: String?,
)
