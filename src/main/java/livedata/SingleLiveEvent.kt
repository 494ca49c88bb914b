/*
 * A LiveData of one-shot events: each value set is delivered once, to the observers active then,
 * and not again to an observer that starts observing later (a re-created view).
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Values set before this observer came are not delivered to it.
        var seen = version
        super.observe(owner) { value ->
            if (seen != version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }
}
