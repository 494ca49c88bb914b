/*
 * Pairs a user's profile access details with their current online presence status.
 */
package app.people

import userdetails.ProfileAccess

data class UserInfo(
    val userDetails: ProfileAccess,
    val presenceStatus: OnlineStatus
)
