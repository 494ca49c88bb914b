package designsystem

import androidx.compose.ui.unit.dp

/** The design system's spacings. */
object Spacing {
    val medium = 8.dp
}
