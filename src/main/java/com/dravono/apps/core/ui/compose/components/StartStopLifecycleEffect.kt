/*
 * Calls onStart and onStop on a lifecycle's ON_START and ON_STOP events while this composable
 * stays in composition. One observer is registered per lifecycleOwner, and it is replaced when the
 * owner changes.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun StartStopLifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    // rememberUpdatedState lets the observer, which is built once per owner, call the latest
    // lambdas without restarting the effect on each recomposition.
    val onStartState = rememberUpdatedState(onStart)
    val onStopState = rememberUpdatedState(onStop)

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_START -> onStartState.value.invoke()
                Lifecycle.Event.ON_STOP -> onStopState.value.invoke()
                else -> Unit
            }
        }

        // Adding the observer to a lifecycle that is already STARTED replays ON_CREATE and
        // ON_START to it, so onStart runs immediately.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)

            // If the effect is disposed while still started, treat it as a stop event
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The removed observer receives no further events, so calling onStop here pairs
                // every onStart with an onStop when the owner changes or the composable leaves
                // composition.
                onStopState.value.invoke()
            }
        }
    }
}
