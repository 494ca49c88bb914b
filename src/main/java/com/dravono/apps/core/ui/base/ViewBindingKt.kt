/*
 * Supplies a Fragment extension that builds a ViewBindingProperty tied to that fragment, with a
 * no-op clear callback by default.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The [viewBinding] extension function returns a [ViewBindingProperty] object from the [Fragment],
 * created with the given [clearBinding] callback.
 */
fun <T: ViewBinding> Fragment.viewBinding(clearBinding: (T) -> Unit = {  }) : ViewBindingProperty<T> {
    // The fragment itself is passed as the owner, so the property belongs to the fragment that
    // calls this.
    return ViewBindingProperty(this, clearBinding)
}
