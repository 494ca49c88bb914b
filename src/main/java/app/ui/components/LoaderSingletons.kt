package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds composable lambdas so that they are not recreated on every recomposition.
 */
internal object LoaderSingletons {
    /**
     * Composable lambda used to display a circular progress indicator in the theme color.
     */
    val lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -2015708097,
            /* tracked= */
            false,
            LoaderLambda1
        ) as (Composer, Int) -> Unit
}
