/*
 * Minimal person record; fullName joins the names with one space, so "A" and "B" give "A B".
 */
package app.people

data class EventPersonBasicInfo(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val organization: String?
) {

    val fullName: String
        get() = "$firstName $lastName"
}
