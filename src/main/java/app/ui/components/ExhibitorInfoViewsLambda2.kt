/*
 * Provides the body of lambda2, the slot content that lambda3 hands to
 * ExhibitorDetailsViewWithIcon. It shows a fixed string with Material 3 Text, with trace events
 * around it when tracing is on.
 */
package app.ui.components

import androidx.compose.foundation.layout.t1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ExhibitorInfoViewsLambda2 : (t1_2, Composer, Int) -> Unit {
    override operator fun invoke(p1: t1_2, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }

    fun Content(
        it: t1_2,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        val `$dirty` = `$changed`
        // Setting bit 0 always forces a run, because the masked value can then never equal
        // 0b0001_0000.
        if ((`$changed` and 0b0001_0001) == 0b0001_0000 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1060664225,
                    `$dirty`,
                    -1,
                    "com.dravono.apps.core.ui.compose.components.ComposableSingletons\$ExhibitorInfoViewsKt.lambda-2.<anonymous> (ExhibitorInfoViews.kt:54)"
                )
            }
            // Only the text is given explicitly. The nulls and zeros fill the other parameter
            // slots by position, so any change here must follow Text's parameter order.
            Text(
                "example text",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                `$composer`,
                6,
                0,
                131070
            )
            // This closes the trace section opened above. Each check reads isTraceInProgress on
            // its own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
