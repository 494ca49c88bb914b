package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The design system's typography, by the component kind that uses it. */
object AppTypography {
    object Label {
        val regular = TextStyle(fontSize = 14.sp)
    }

    object ListItem {
        val title = TextStyle(fontSize = 16.sp)
        val subtitle = TextStyle(fontSize = 14.sp)
    }
}
