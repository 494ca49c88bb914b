/*
 * Turns a business card's contact fields into the person input of Core_createContact: the fields
 * the card has are sent, its phone as a mobile number.
 */
package ocr

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.feature.scan.card.edit.ContactData

class PersonInputMapper {
    fun map(contactData: ContactData?) = Core_PersonInput(
        firstName = Optional.present(contactData?.firstName.orEmpty()),
        lastName = Optional.present(contactData?.lastName.orEmpty()),
        email = Optional.presentIfNotNull(contactData?.email),
        jobTitle = Optional.presentIfNotNull(contactData?.jobTitle),
        organization = Optional.presentIfNotNull(contactData?.organization),
        phoneNumbers = Optional.presentIfNotNull(contactData?.phone?.let {
            listOf(Core_PhoneNumberInput(Core_PhoneNumberEnum.MOBILE, number = Optional.present(it)))
        }),
    )
}
