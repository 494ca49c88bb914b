/*
 * Copies the Me query's user field for field into MeData and translates the server's editable
 * profile fields into the app's ProfileField values.
 */
package user

import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import profilefield.ProfileField

/** Turns the Me query's answer into [MeData]; editable fields the app doesn't know are left out. */
class MeDataConverter {
    /**
     * with(data.me) lets the named arguments read the query's fields directly.
     */
    fun toMeData(data: MeQuery.Data): MeData = with(data.me) {
        MeData(
            id = id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            jobTitle = jobTitle,
            organization = organization,
            photoUrl = photoUrl,
            editableProfileFields = editableProfileFields.mapNotNull {
                when (it) {
                    Core_EditableCommunityProfileField.JOB_TITLE -> ProfileField.JOB_TITLE
                    // The server's ORGANIZATION becomes the app's COMPANY.
                    Core_EditableCommunityProfileField.ORGANIZATION -> ProfileField.COMPANY
                    // mapNotNull drops these nulls, so [JOB_TITLE, UNKNOWN__] becomes [JOB_TITLE].
                    Core_EditableCommunityProfileField.UNKNOWN__ -> null
                }
            },
        )
    }
}
