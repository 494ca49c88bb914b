/*
 * Builds the GraphQL update request for an event person from a ProfileFields snapshot. Each
 * UserField becomes an Optional: Absent stays absent, so that field is left out of the request,
 * and Present is always sent, even when its value is null. Address and social media values go
 * through nested conversions before they are wrapped. The only state is the injected social
 * network converter.
 */
package app.people

import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.dravono.apps.core.data.SocialNetworkTypeConverter
import com.dravono.apps.core.data.model.SocialMedia
import com.apollographql.apollo.api.Optional
import location.Address
import userprofile.ProfileFields
import userprofile.UserField

class EventPersonInputMapper(
    private val socialNetworkTypeConverter: SocialNetworkTypeConverter
) {
    private fun <T> UserField<T>.toOptionalInput(): Optional<T> =
        when (this) {
            is UserField.Present -> Optional.present(value)
            UserField.Absent -> Optional.Absent
        }

    /**
     * The transform may return null, and that null is still sent as present. For example,
     * Present(null) for the address gives it?.toAddressInput() == null, which becomes
     * Optional.present(null).
     */
    private fun <R, T> UserField<T>.mapOptionalInput(transform: (T) -> R?): Optional<R?> =
        when (this) {
            is UserField.Present -> Optional.present(transform(value))
            UserField.Absent -> Optional.Absent
        }

    /**
     * The address type is always HOME, and every part is sent as present even when it is null.
     */
    private fun Address.toAddressInput() =
        Core_AddressInput(
            type = Core_AddressEnum.HOME,
            street = Optional.present(street),
            street2 = Optional.present(street2),
            city = Optional.present(city),
            postalCode = Optional.present(postalCode),
            country = Optional.present(country)
        )

    // Entries without a network type are skipped
    private fun List<SocialMedia>?.toSocialNetworkInputs(): List<Core_SocialNetworkInput>? =
        this?.mapNotNull { socialMedia ->
            socialMedia.network?.let {
                // The app-side network value is converted to the API network type by the injected
                // converter.
                Core_SocialNetworkInput(
                    network = Optional.present(socialNetworkTypeConverter.convert(it)),
                    username = Optional.present(socialMedia.username)
                )
            }
        }

    /**
     * Profile names differ from the input names: companyName goes to company, jobTitle to title,
     * email to contactEmail and phoneNumber to mobilePhone.
     */
    fun toUpdateEventPersonInput(
        eventPersonId: String,
        profile: ProfileFields
    ) = Core_UpdateEventPersonInput(
        id = eventPersonId,
        firstName = profile.firstName.toOptionalInput(),
        lastName = profile.lastName.toOptionalInput(),
        company = profile.companyName.toOptionalInput(),
        title = profile.jobTitle.toOptionalInput(),
        department = profile.department.toOptionalInput(),
        contactEmail = profile.email.toOptionalInput(),
        mobilePhone = profile.phoneNumber.toOptionalInput(),
        address = profile.address.mapOptionalInput { it?.toAddressInput() },
        homeLandlinePhone = profile.workPhone.toOptionalInput(),
        notes = profile.notes.toOptionalInput(),
        socialNetworks = profile.socialMedias.mapOptionalInput { it.toSocialNetworkInputs() },
        bio = profile.bio.toOptionalInput()
    )
}
