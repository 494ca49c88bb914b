package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that lives as long as [fragment]'s view: it is cleared (after [onClear]) when the view is
 * destroyed; reading it without a view throws.
 */
fun <T : Any> autoCleared(fragment: Fragment, onClear: (T) -> Unit = {}): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var value: T? = null

        override fun onDestroy(owner: LifecycleOwner) {
            value?.let(onClear)
            value = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            checkNotNull(value) { "${property.name} is read outside the fragment's view" }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        }
    }
