package person

/** What a person's header shows: name, role and photo. */
data class PersonData(
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
) {
    val fullName: String get() = "$firstName $lastName".trim()
}
