package designsystem

import androidx.compose.ui.unit.dp

/** The design system's sizes and spacings. */
object AppTokens {
    val contentPadding = 16.dp
    val iconSize = 24.dp
    val avatarSize = 56.dp
}
