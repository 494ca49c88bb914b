/*
 * Scores profile completeness as the rounded percentage of tracked fields that are filled. Job
 * title and company count only when editable, and custom fields count only when visible.
 */
package com.dravono.apps.core.ui.profile

import customfield.CustomField
import profilefield.ProfileField
import kotlin.math.roundToInt

class ProfileCompletionCalculator {

    fun calculateCompletion(
        jobTitle: String?,
        organization: String?,
        editableProfileFields: List<ProfileField>,
        customFields: List<CustomField>,
    ): Int {
        // Map each visible editable field to a boolean value
        val editableEntries =
            buildList {
                if (editableProfileFields.contains(ProfileField.JOB_TITLE)) {
                    add(!jobTitle.isNullOrBlank())
                }
                if (editableProfileFields.contains(ProfileField.COMPANY)) {
                    add(!organization.isNullOrBlank())
                }

                customFields
                    .filter { it.definition.settings.isVisible }.forEach {
                        add(it.isFilled)
                    }
            }

        // With nothing to track, the profile counts as complete. This also avoids dividing by
        // zero.
        if (editableEntries.isEmpty()) return 100

        val filledCount = editableEntries.count { it }
        // Example: job title filled, company blank, one visible custom field filled gives 2 of 3,
        // so 66.67 rounds to 67.
        return (filledCount * 100.0 / editableEntries.size).roundToInt()
    }
}
