/*
 * Provides the body of lambda3. It renders ExhibitorDetailsViewWithIcon with a plain Modifier, a
 * fixed sample ExhibitorDetails and lambda2 as its slot, with trace events around the call.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import model.ExhibitorDetails

internal object ExhibitorInfoViewsLambda3 : (Composer, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val `$dirty` = `$changed`
        // The mask is 0b0011 because there is no receiver parameter. $changed 2 with a skipping
        // composer skips; 0, 1 or 3 runs the body.
        if ((`$changed` and 0b0011) == 0b0010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1790007264,
                    `$dirty`,
                    -1,
                    "com.dravono.apps.core.ui.compose.components.ComposableSingletons\$ExhibitorInfoViewsKt.lambda-3.<anonymous> (ExhibitorInfoViews.kt:44)"
                )
            }
            ExhibitorDetailsViewWithIcon(
                Modifier,
                ExhibitorDetails(
                    "dsa",
                    "Test",
                    "Super booth",
                    "Hello",
                    null
                ),
                ExhibitorInfoViewsSingletons.lambda2,
                `$composer`,
                438,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
