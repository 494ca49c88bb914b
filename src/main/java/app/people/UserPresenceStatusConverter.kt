/*
 * Maps the API presence enum, which may be null, onto the app's OnlineStatus.
 */
package app.people

import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum

class UserPresenceStatusConverter {
    fun convert(presenceStatus: Core_UserPresenceStatusEnum?) =
        when (presenceStatus) {
            Core_UserPresenceStatusEnum.ONLINE -> OnlineStatus.ONLINE
            Core_UserPresenceStatusEnum.OFFLINE -> OnlineStatus.OFFLINE
            // Unrecognised server values and a missing status both fall back to UNKNOWN.
            Core_UserPresenceStatusEnum.UNKNOWN__ -> OnlineStatus.UNKNOWN
            null -> OnlineStatus.UNKNOWN
        }
}
