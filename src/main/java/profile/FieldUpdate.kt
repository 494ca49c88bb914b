/*
 * One change to what a person's profile shows: each case turns one part on or off.
 */
package profile

sealed class FieldUpdate {
    abstract val value: Boolean

    data class DisplayFirstNameAndLastName(override val value: Boolean) : FieldUpdate()

    data class DisplayOrganization(override val value: Boolean) : FieldUpdate()

    data class DisplayPhoto(override val value: Boolean) : FieldUpdate()

    data class DisplayBiography(override val value: Boolean) : FieldUpdate()

    data class DisplayJobTitle(override val value: Boolean) : FieldUpdate()

    data class DisplayPhone(override val value: Boolean) : FieldUpdate()
}
