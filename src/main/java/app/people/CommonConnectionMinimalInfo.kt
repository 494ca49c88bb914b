/*
 * Holds an optional first name and thumbnail for a connection.
 */
package app.people

data class CommonConnectionMinimalInfo(
    val firstName: String?,
    val thumbnail: String?
)
