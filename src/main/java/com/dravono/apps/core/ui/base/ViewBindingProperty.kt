/*
 * Holds a fragment's view binding for as long as its view lives: when the view is destroyed the
 * binding is handed to the clear callback and dropped, so reading it then fails.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<T : ViewBinding>(
    fragment: Fragment,
    private val clearBinding: (T) -> Unit,
) : ReadWriteProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            if (owner == null) {
                binding?.let(clearBinding)
                binding = null
            }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        checkNotNull(binding) { "${property.name} is read outside the fragment's view lifetime" }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}
