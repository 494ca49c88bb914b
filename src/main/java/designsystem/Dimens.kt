package designsystem

import androidx.compose.ui.unit.dp

/** The design system's dimensions as the list rows read them. */
object Dimens {
    val medium = 16.dp
}
