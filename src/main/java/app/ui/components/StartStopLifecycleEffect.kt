/*
 * Runs caller callbacks on the ON_START and ON_STOP events of a LifecycleOwner while the
 * composable stays composed. The callbacks sit in rememberUpdatedState holders, and the observer
 * reads them at each event. DisposableEffect registers the observer through addLifecycleObserver,
 * which returns a LifecycleObserverHandle that removes it on dispose.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * A Composable effect that calls [onStart] when the lifecycle reaches the [Lifecycle.Event.ON_START] event
 * and [onStop] when the lifecycle reaches the [Lifecycle.Event.ON_STOP] event.
 *
 * @param lifecycleOwner the [LifecycleOwner] which [Lifecycle] controls execution of this effect
 */
@Composable
fun StartStopLifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    // The holders let the observer call the newest lambdas without registering again when the
    // caller passes new ones.
    val currentOnStart = rememberUpdatedState(onStart)
    val currentOnStop = rememberUpdatedState(onStop)
    // The effect is keyed on the owner only. A new owner disposes the old observer and registers
    // on the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        addLifecycleObserver(lifecycleOwner, currentOnStart, currentOnStop)
    }
}

private fun DisposableEffectScope.addLifecycleObserver(
    lifecycleOwner: LifecycleOwner,
    currentOnStart: State<() -> Unit>,
    currentOnStop: State<() -> Unit>,
): LifecycleObserverHandle {
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> currentOnStart.value()
            Lifecycle.Event.ON_STOP -> currentOnStop.value()
            else -> {
                // Not required
            }
        }
    }
    // A lifecycle already at STARTED or beyond brings a new observer up to its current state, so
    // ON_START can fire during this call.
    lifecycleOwner.lifecycle.addObserver(observer)
    return LifecycleObserverHandle(lifecycleOwner, observer)
}
