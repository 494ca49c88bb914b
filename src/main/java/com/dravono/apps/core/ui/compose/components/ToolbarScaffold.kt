/*
 * Gives Compose content the app coloring as its Material theme, so it matches the screen's
 * toolbar; or a screen's top bar (title and, when there is one, the event's name) above its content.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coloring.AppColoring
import designsystem.AppTextStyles
import designsystem.AppTokens

@Composable
fun ToolbarScaffold(coloring: AppColoring, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(coloring.primaryColor), onSurface = Color(coloring.textColor)),
        content = content,
    )
}

/** What the top bar of a screen in an event's flow shows: its title and the event's name. */
data class EventFlowState(val title: String, val eventName: String?, val color: Int)

@Composable
fun ToolbarScaffold(eventFlowState: EventFlowState, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth().background(Color(eventFlowState.color)).padding(AppTokens.contentPadding)) {
            Text(text = eventFlowState.title, style = AppTextStyles.title, color = Color.White)
            eventFlowState.eventName?.let { Text(text = it, style = AppTextStyles.footnote, color = Color.White) }
        }
        content()
    }
}

/** A full-screen activity's content in the app coloring the activity's manager holds. */
@Composable
fun ToolbarScaffold(
    activity: androidx.activity.ComponentActivity,
    appColoringManager: coloring.AppColoringManager,
    content: @Composable () -> Unit,
) {
    ToolbarScaffold(coloring = appColoringManager.coloring, content = content)
}
