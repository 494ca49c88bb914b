/*
 * Converts the API UserInfo fragment into the app's UserInfo by passing the fragment to the
 * details converter and its presence status to the status converter.
 */
package app.people

import com.dravono.apps.android.coreapi.fragment.UserInfo
import userdetails.UserDetailsConverter

class UserInfoMapper(
    private val userPresenceStatusConverter: UserPresenceStatusConverter,
    private val userDetailsConverter: UserDetailsConverter
) {
    fun map(userInfo: UserInfo) =
        app.people.UserInfo(
            userDetails = userDetailsConverter.convert(userInfo),
            presenceStatus = userPresenceStatusConverter.convert(userInfo.presenceStatus)
        )

    /**
     * A null fragment gives null without calling either converter.
     */
    fun mapNullable(userInfo: UserInfo?) = userInfo?.let { map(userInfo) }
}
