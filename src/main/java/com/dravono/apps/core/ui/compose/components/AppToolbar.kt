/*
 * A screen's top bar in Compose: a back button and the title.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.base.screencontext.ScreenContext

/**
 * Lays the back button and the title side by side in one full-width row.
 */
@Composable
fun AppToolbar(title: String, screenContextArgs: ScreenContext.Args, onBackClicked: () -> Unit) {
    // Vertical centring keeps the arrow and the title on one line even when their text heights
    // differ.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The arrow takes the theme's primary colour, so it follows whatever colour scheme
        // ApplicationTheme or ToolbarScaffold sets above it.
        TextButton(onClick = onBackClicked) { Text("←", color = MaterialTheme.colorScheme.primary) }
        Text(text = title, color = MaterialTheme.colorScheme.onSurface)
    }
}
