package com.dravono.apps.core.ui.base

/** A screen state that may carry an error to show. */
interface UiState {
    fun getErrorMessage(): ErrorItem?
}
