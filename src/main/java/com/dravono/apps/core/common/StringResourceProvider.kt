/*
 * Gives view models the app's strings without a Context: the graph passes the application's.
 */
package com.dravono.apps.core.common

import android.content.Context
import androidx.annotation.StringRes

interface StringResourceProvider {
    fun getString(@StringRes id: Int): String

    fun get(@StringRes id: Int): String = getString(id)
}

class ContextStringResourceProvider(private val context: Context) : StringResourceProvider {
    override fun getString(id: Int): String = context.getString(id)
}
