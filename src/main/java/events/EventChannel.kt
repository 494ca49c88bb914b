/*
 * One-off events of a view model as LiveData: send delivers each event to the active observer
 * (called on the main thread, as the view models' coroutines run).
 */
package events

import androidx.lifecycle.MutableLiveData

class EventChannel<T> : MutableLiveData<T>() {
    fun send(event: T) {
        value = event
    }
}
