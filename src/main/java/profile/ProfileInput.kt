/*
 * A whole profile to save (EventPersonRepository.updateProfile): job title, organization and the
 * custom fields' values.
 */
package profile

data class ProfileInput(
    val jobTitle: String?,
    val organization: String?,
    val fields: List<fields.ProfileField>,
)
