/*
 * Acts as the effect result: it detaches the stored observer from the owner's lifecycle when
 * Compose disposes the effect, so each addObserver gets one removeObserver.
 */
package app.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
