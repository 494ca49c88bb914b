/*
 * The view model of a loading/content/error screen: it publishes the screen's state; load runs
 * once, when the screen first takes the view model.
 */
package lce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class MvvmLceViewModel<T, S : MvvmLceState<T>> : ViewModel() {
    protected val mutableState = MutableLiveData<S>()
    val state: LiveData<S> get() = mutableState
    private var loaded = false

    fun start() {
        if (loaded) return
        loaded = true
        load()
    }

    protected abstract fun load()
}
