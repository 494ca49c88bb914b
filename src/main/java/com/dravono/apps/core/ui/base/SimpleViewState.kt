/*
 * View state carrying only an optional error message, defaulting to null.
 */
package com.dravono.apps.core.ui.base

data class SimpleViewState(private val errorMessage: String? = null) : HasErrorMessage { override fun getErrorMessage() = errorMessage }
