/*
 * Loads a drawable resource as a painter and wraps it in a tinting painter.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.dravono.apps.core.ui.compose.components.painter.TintVectorPainter
import resources.painterResource

@Composable
fun rememberTintPainter(
    resId: Int,
    tint: Color
): Painter = painterResource(resId).let {
    // The wrapper is rebuilt only when the painter or the tint changes, and recompositions
    // otherwise reuse the same instance.
    remember(it, tint) { TintVectorPainter(it, tint) }
}
