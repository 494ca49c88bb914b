/*
 * Builds the update input for a single event person display setting. toUpdateInput sets the person
 * id plus exactly one display flag, chosen by the FieldUpdate subtype, and passes its value
 * through Optional.present. Every other field of Core_UpdateEventPersonInput keeps its default.
 */
package app.people

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import profile.FieldUpdate

class UpdateEventPersonMapper {
    /**
     * The when has no else and is the function's result, so it must cover every FieldUpdate
     * subtype; a new subtype needs its own branch here.
     */
    fun toUpdateInput(
        eventPersonId: String,
        fieldUpdate: FieldUpdate,
    ) = when (fieldUpdate) {
        is FieldUpdate.DisplayFirstNameAndLastName -> {
            Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                displayFirstNameAndLastName = Optional.present(fieldUpdate.value),
            )
        }

        is FieldUpdate.DisplayOrganization -> {
            Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                displayOrganization = Optional.present(fieldUpdate.value),
            )
        }

        is FieldUpdate.DisplayPhoto -> {
            Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                displayPhoto = Optional.present(fieldUpdate.value),
            )
        }

        is FieldUpdate.DisplayBiography -> {
            Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                displayBiography = Optional.present(fieldUpdate.value),
            )
        }

        is FieldUpdate.DisplayJobTitle -> {
            Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                displayJobTitle = Optional.present(fieldUpdate.value),
            )
        }

        is FieldUpdate.DisplayPhone -> {
            Core_UpdateEventPersonInput(
                eventPersonId = eventPersonId,
                displayPhone = Optional.present(fieldUpdate.value),
            )
        }
    }
}
