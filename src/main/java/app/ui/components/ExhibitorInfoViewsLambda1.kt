/*
 * Provides the composable body for ExhibitorInfoViewsSingletons.lambda1. After the skip check it
 * records only trace markers and emits no content.
 */
package app.ui.components

import androidx.compose.foundation.layout.t1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ExhibitorInfoViewsLambda1 : (t1_2, Composer, Int) -> Unit {
    override operator fun invoke(p1: t1_2, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }

    fun Content(
        it: t1_2,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val `$dirty` = `$changed`
        // The body is skipped only when the masked bits equal 0b0001_0000 and the composer is
        // skipping. For example, $changed 16 masks to 16 and skips, while 17 masks to 17 and runs.
        if ((`$changed` and 0b0001_0001) == 0b0001_0000 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1691548655,
                    `$dirty`,
                    -1,
                    "com.dravono.apps.core.ui.compose.components.ComposableSingletons\$ExhibitorInfoViewsKt.lambda-1.<anonymous> (ExhibitorInfoViews.kt:20)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
