/*
 * Draws a Material 3 CircularProgressIndicator tinted with the primary color from
 * AppColorScheme.colors, behind the same skip check and trace markers. LoaderSingletons.lambda1
 * holds this object.
 */
package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import theme.AppColorScheme

internal object LoaderLambda1 : (Composer, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val `$dirty` = `$changed`
        // $changed 2 with a skipping composer skips the body; 0, 1 or 3 runs it.
        if ((`$changed` and 0b0011) == 0b0010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2015708097,
                    `$dirty`,
                    -1,
                    "com.dravono.apps.core.ui.compose.components.ComposableSingletons\$DravoNoLoaderComposeViewKt.lambda-1.<anonymous> (DravoNoLoaderComposeView.kt:35)"
                )
            }
            CircularProgressIndicator(
                null,
                AppColorScheme.colors(`$composer`, AppColorScheme.`$stable`)
                    .primary,
                0f,
                0L,
                0,
                `$composer`,
                0,
                29
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
