package user

import profilefield.ProfileField

/** The signed-in user, as the app uses it. */
data class MeData(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val editableProfileFields: List<ProfileField>,
)
