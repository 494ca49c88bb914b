/*
 * Translates the core API request status into the app's RequestStatus, name for name.
 */
package app.requeststatus

import com.dravono.apps.android.coreapi.type.Core_RequestStatus

class RequestStatusMapper {

    fun toRequestStatus(requestStatus: Core_RequestStatus): RequestStatus? {
        // The five known states map directly and UNKNOWN__ becomes null; with no else, any new
        // core state must be added here.
        return when (requestStatus) {
            Core_RequestStatus.ACCEPTED -> RequestStatus.ACCEPTED
            Core_RequestStatus.DECLINED -> RequestStatus.DECLINED
            Core_RequestStatus.PENDING -> RequestStatus.PENDING
            Core_RequestStatus.CANCELED -> RequestStatus.CANCELED
            Core_RequestStatus.EXPIRED -> RequestStatus.EXPIRED
            Core_RequestStatus.UNKNOWN__ -> null
        }
    }
}
