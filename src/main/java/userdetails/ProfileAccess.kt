/*
 * Whether the viewer may open a person's profile.
 */
package userdetails

data class ProfileAccess(
    val isAllowed: Boolean,
)
