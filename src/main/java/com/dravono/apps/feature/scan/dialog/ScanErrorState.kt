/*
 * Screen state for the base view model: it holds an optional error, and the default of null means
 * no error.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.ui.base.ErrorItem
import com.dravono.apps.core.ui.base.UiState

internal class ScanErrorState(
    private val errorMessage: ErrorItem? = null
) : UiState {
    override fun getErrorMessage(): ErrorItem? = errorMessage
}
