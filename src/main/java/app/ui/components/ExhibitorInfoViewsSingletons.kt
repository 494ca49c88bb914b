/*
 * Creates the exhibitor info composable lambdas once, when the object is first accessed. Each
 * Lambda object is wrapped with composableLambdaInstance and cast to its function type. Each key
 * matches the key that object passes to traceEventStart. lambda4 puts lambda3 inside a Surface,
 * and lambda3 passes lambda2 as content, so the chain is resolved when the lambdas run, not during
 * initialisation.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ExhibitorInfoViewsSingletons {
    val lambda1: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1691548655,
            /* tracked= */
            false,
            ExhibitorInfoViewsLambda1
        ) as (ColumnScope, Composer, Int) -> Unit
    val lambda2: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -1060664225,
            /* tracked= */
            false,
            ExhibitorInfoViewsLambda2
        ) as (ColumnScope, Composer, Int) -> Unit
    val lambda3: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1790007264,
            /* tracked= */
            false,
            ExhibitorInfoViewsLambda3
        ) as (Composer, Int) -> Unit
    private val lambda4: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1799604421,
            /* tracked= */
            false,
            ExhibitorInfoViewsLambda4
        ) as (Composer, Int) -> Unit
}
