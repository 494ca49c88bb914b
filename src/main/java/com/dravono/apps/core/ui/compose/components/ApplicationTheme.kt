package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coloring.AppColoring

/** Material theme in the app coloring's primary colour (the default scheme before one is known). */
@Composable
fun ApplicationTheme(coloring: AppColoring?, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = coloring?.let { lightColorScheme(primary = Color(it.primaryColor)) } ?: lightColorScheme(),
        content = content,
    )
}

/** A dialog's scaffold in a state's coloring (the default scheme before one is known). */
@Composable
fun ToolbarScaffold(coloringState: coloring.ColoringState?, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = coloringState?.let { lightColorScheme(primary = Color(it.color)) } ?: lightColorScheme(),
        content = content,
    )
}
