/*
 * Copies the six fields of the generated EventPersonBasicInfo fragment into the same-named domain
 * class. The import alias keeps the two types apart.
 */
package app.people

import com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo as EventPersonBasicInfoFragment

class EventPersonBasicInfoConverter {

    fun convert(info: EventPersonBasicInfoFragment): EventPersonBasicInfo = EventPersonBasicInfo(
        id = info.id,
        userId = info.userId,
        firstName = info.firstName,
        lastName = info.lastName,
        photoUrl = info.photoUrl,
        organization = info.organization
    )
}
