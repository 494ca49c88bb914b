/*
 * Provides the body of lambda4, the outermost step of the chain. It places lambda3 inside a
 * Material 3 Surface, with trace markers around the call.
 */
package app.ui.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ExhibitorInfoViewsLambda4 : (Composer, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val `$dirty` = `$changed`
        // With $changed 2 and a skipping composer, the whole Surface is skipped. Any other pattern
        // in the low two bits recomposes it.
        if ((`$changed` and 0b0011) == 0b0010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1799604421,
                    `$dirty`,
                    -1,
                    "com.dravono.apps.core.ui.compose.components.ComposableSingletons\$ExhibitorInfoViewsKt.lambda-4.<anonymous> (ExhibitorInfoViews.kt:43)"
                )
            }
            Surface(
                null,
                null,
                0L,
                0L,
                0f,
                0f,
                null,
                ExhibitorInfoViewsSingletons.lambda3,
                `$composer`,
                12582912,
                127
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
