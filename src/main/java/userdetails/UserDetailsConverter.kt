/*
 * Reads the profile access from the UserInfo fragment: only a person who is a user of the app has
 * a profile to open.
 */
package userdetails

import com.dravono.apps.android.coreapi.fragment.UserInfo

class UserDetailsConverter {
    fun convert(userInfo: UserInfo): ProfileAccess = ProfileAccess(isAllowed = userInfo.isUser)
}
