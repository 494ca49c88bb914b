/*
 * Wraps a lambda as a LiveData observer whose identity comes from the wrapped function, not from
 * the wrapper instance.
 */
package com.dravono.apps.feature.exhibitors.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [androidx.lifecycle.Observer] that forwards changes to [function] and is equal to any other
 * function-adapting observer that wraps the same function.
 */
internal class ChangeObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any Observer that also implements FunctionAdapter and wraps an equal function counts as
     * equal, so a fresh wrapper matches one already registered. hashCode uses the same delegate to
     * stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int =
        functionDelegate.hashCode()
}
