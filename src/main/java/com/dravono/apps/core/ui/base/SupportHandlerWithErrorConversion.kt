/*
 * Opens support for an event, or with a prefilled request, and tells the caller what to do next.
 * Both paths first read the app config: a non-null supportUrl short-circuits into OpenUrl, and the
 * handler is never called. Otherwise the handler runs. Normal completion maps to Outcome.Success,
 * while any Exception becomes Outcome.Error with a localized failure text.
 */
package com.dravono.apps.core.ui.base

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.repository.ConfigRepository
import com.dravono.apps.core.ui.R
import support.SupportException
import support.SupportRequest

class SupportHandlerWithErrorConversion(
    private val handle: SupportHandler,
    private val configRepository: ConfigRepository,
    private val stringResourceProvider: StringResourceProvider
) {

    suspend fun openSupport(eventId: String?): SupportAction {
        return checkAppConfigOrProceed {
            handle.openSupport(eventId)
        }
    }

    suspend fun openSupportWithPrefilledMessage(supportRequest: SupportRequest): SupportAction {
        return checkAppConfigOrProceed {
            handle.openSupportWithPrefilledMessage(supportRequest)
        }
    }

    private suspend fun checkAppConfigOrProceed(proceedSupport: suspend () -> Unit): SupportAction {
        // A failed config read counts as no config, so support still opens through the handler.
        val appConfig = try {
            configRepository.getAppConfig()
        } catch (throwable: Throwable) {
            null
        }
        val hardLinkFix = appConfig?.supportUrl
        return if (hardLinkFix != null)
            SupportAction.OpenAppSupportUrl(hardLinkFix)
        else
            convertToProcessedSupportResult(proceedSupport)
    }

    private fun toSupportError(throwable: Throwable) =
        SupportAction.Outcome.Error(
            stringResourceProvider.getString(R.string.app_activity_help_contact_failure) + describeError(
                throwable
            )
        )

    private suspend fun convertToProcessedSupportResult(block: suspend () -> Unit): SupportAction.Outcome =
        try {
            block()
            SupportAction.Outcome.Success
        } catch (eventHasNoSupport: Exception) {
            toSupportError(eventHasNoSupport)
        }

    /**
     * Example: SupportException.Hash yields the failure text followed by ": HASH", while any other
     * exception adds nothing after it.
     */
    private fun describeError(throwable: Throwable) = when (throwable) {
        is SupportException -> ": ${throwable.errorTypeLabel()}"
        else -> ""
    }

    private fun SupportException.errorTypeLabel() = when (this) {
        is SupportException.Hash -> "HASH"
        is SupportException.Service -> "SERVICE"
    }

    private companion object
}
