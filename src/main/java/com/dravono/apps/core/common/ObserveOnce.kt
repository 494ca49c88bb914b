package com.dravono.apps.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Calls [onValue] with the next value of the live data only, then stops observing. */
fun <T> LiveData<T>.observeOnce(onValue: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onValue(value)
        }
    })
}
