/*
 * A custom field of a person's profile (one of Profile.fields): its definition (kind TEXT, DATE or
 * CHOICE, a character limit for text, the options of a choice) and its value, an ISO date for a
 * date (EventPersonRepository.removeProfileField clears it).
 */
package fields

data class ProfileField(
    val definitionId: String,
    val name: String,
    val kind: String,
    val value: String?,
    val limit: Int,
    val options: List<String>,
)
