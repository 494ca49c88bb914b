/*
 * Immutable screen state carrying a loading flag and an optional error text.
 */
package com.dravono.apps.core.ui.base

data class LoadingViewState(
    val isLoading: Boolean = false,
    private val errorMessage: String? = null
) : HasErrorMessage {
    override fun getErrorMessage() = errorMessage
}
