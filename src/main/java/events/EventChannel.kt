/*
 * One-off events of a view model as LiveData: send delivers each event once (called on the main
 * thread, as the view models' coroutines run). An event sent while no observer is active waits for
 * the next one; an event already delivered is not delivered again to an observer that comes later
 * (e.g. the screen's view recreated after going back to it).
 */
package events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class EventChannel<T>() : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    fun send(event: T) {
        pending.set(true)
        value = event
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    private fun wrap(observer: Observer<in T>): Observer<T> =
        Observer<T> { event -> if (pending.compareAndSet(true, false)) observer.onChanged(event) }
            .also { wrappers[observer] = it }

    /** Each event goes to the first active observer, as the default does. */
    @Suppress("UNUSED_PARAMETER")
    constructor(strategy: ObserverStrategy) : this()
}

enum class ObserverStrategy { PreferFirstObserver }
