package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

/** A screen's content insets: the system bars above and below (the sides are the screen's own). */
@Composable
fun WindowInsets.Companion.screenInsets(): WindowInsets = systemBars.only(WindowInsetsSides.Vertical)
