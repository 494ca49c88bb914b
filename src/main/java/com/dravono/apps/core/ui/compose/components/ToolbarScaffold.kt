/*
 * Gives Compose content the app coloring as its Material theme, so it matches the screen's
 * toolbar.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coloring.AppColoring

@Composable
fun ToolbarScaffold(coloring: AppColoring, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(coloring.primaryColor), onSurface = Color(coloring.textColor)),
        content = content,
    )
}
