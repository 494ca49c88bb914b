/*
 * Turns a tap on the support button into a support request tagged with the selected event id and
 * the error's name, submitted in viewModelScope. On success it emits a one-off OpenAppSupport
 * event with the URL for the fragment to open. A Failure.Error publishes a state that holds the
 * error. Any other failure is dropped. The error is passed in through the assisted Factory rather
 * than read from saved state.
 */
package com.dravono.apps.feature.scan.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.SelectedEventStorage
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.SupportHandler
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.core.ui.base.ErrorItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import events.EventChannel
import support.SupportRequest
import support.SupportTopic

internal class ScanErrorViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val scanError: ScanError,
    private val selectedEventStorage: SelectedEventStorage,
    private val supportHandler: SupportHandler
) : BaseViewModel<ScanErrorState>(baseDependencies) {

    @AssistedFactory
    interface Factory {
        fun create(scanError: ScanError): ScanErrorViewModel
    }

    /**
     * Kept private so only this view model sends events; the fragment sees the same object typed
     * as read-only LiveData.
     */
    private val scanErrorEvents = EventChannel<ScanErrorEvents>()
    val errorEvents: LiveData<ScanErrorEvents> = scanErrorEvents

    fun openAppSupportScreen() {
        // viewModelScope cancels the submission when the view model is cleared, so no event or
        // state follows after that.
        viewModelScope.launch {
            val result = supportHandler.submit(buildSupportRequest())
            when (result) {
                is SupportResult.Success -> emitOpenUrl(result.url)
                is SupportResult.Failure.Error -> setState(ScanErrorState(errorMessage = ErrorItem(title = result.error)))
                is SupportResult.Failure.Other -> Unit
            }
        }
    }

    /**
     * errorType carries the enum constant's name; for example, NO_MATCHING is sent as the string
     * "NO_MATCHING".
     */
    private fun buildSupportRequest() = SupportRequest(
        eventId = selectedEventStorage.currentEventId(),
        errorType = SupportTopic.Scan(type = scanError.name),
    )

    private fun emitOpenUrl(url: String) {
        scanErrorEvents.send(ScanErrorEvents.OpenAppSupport(url))
    }
}
