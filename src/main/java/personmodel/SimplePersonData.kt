/*
 * What a person card shows: the full name, a subtitle (job title and organization) and the photo.
 */
package personmodel

data class SimplePersonData(
    val id: String,
    val name: String,
    val subtitle: String?,
    val photoUrl: String?
)
