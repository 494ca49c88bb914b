/*
 * Loads the profile for an event, scores it with the calculator, and publishes the result to the
 * state holder.
 */
package com.dravono.apps.core.ui.profile

import com.dravono.apps.core.data.repository.EventPersonRepository

class ProfileCompletionUseCase(
    private val personRepository: EventPersonRepository,
    private val calculator: ProfileCompletionCalculator,
    private val stateHolder: ProfileCompletionStateHolder
) {
    suspend fun fetchAndUpdateCompletion(eventId: String) {
        val profile = personRepository.getProfile(eventId)
        // A missing profile becomes Unknown rather than a percentage, so needsAttention reads
        // false.
        if (profile == null) {
            stateHolder.setUnknown()
            return
        }

        val calculated = calculator.calculateCompletion(
            jobTitle = profile.jobTitle,
            organization = profile.organization,
            editableProfileFields = profile.editableProfileFields,
            customFields = profile.customFields
        )
        stateHolder.setCalculated(calculated)
    }
}
