/*
 * Property delegate that holds one activity binding, created on first use. Whichever comes first,
 * getValue or the activity's create event, inflates the binding. onCreate then sets its root as
 * the content view.
 */
package com.dravono.apps.core.ui.base

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity viewBinding delegate that inflates the view binding from the provided initializer on the first call
 * of [getValue] or when the activity is created, and then sets its root as the activity content view.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val initializer: (LayoutInflater) -> T,
) : ReadOnlyProperty<AppCompatActivity, T>, DefaultLifecycleObserver {

    init {
        activity.lifecycle.addObserver(this)
    }

    private var binding: T? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        if (binding == null) {
            // The thread check runs only on this lazy path; onCreate already runs on the main
            // thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalThreadStateException("This cannot be called from other threads. It should be on the main thread only.")
            }

            val layoutInflater = thisRef.getLayoutInflater()
            binding = initializer.invoke(layoutInflater)
        }
        // Cannot be null here, since the branch above assigns it when it was missing.
        return binding!!
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (binding == null) {
            val layoutInflater = activity.getLayoutInflater()
            binding = initializer.invoke(layoutInflater)
        }
        // Runs even if getValue built the binding earlier, so the content view is always set
        // exactly once, during create.
        activity.setContentView(binding!!.root)

        activity.lifecycle.removeObserver(this)
    }
}
