/*
 * Gives view models the app's strings by resource id, without holding a Context.
 */
package com.dravono.apps.core.common

interface StringResourceProvider {
    fun getString(id: Int): String
}
