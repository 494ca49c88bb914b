/*
 * Gives, for each permission type, the string ids of the permission info dialog; the notification
 * permission gets its own title and message plus allow and not-now button texts.
 */
package permissiondata

import com.dravono.apps.android.R
import com.dravono.apps.core.ui.permissionrequest.PermissionType

/** What the permission info dialog says about a permission, as string ids. */
data class PermissionModel(val title: Int, val message: Int, val allowText: Int, val dismissText: Int)

class PermissionDataConverter {
    /**
     * The when has no else branch, so each new PermissionType case needs its own branch here
     * before this compiles.
     */
    fun convert(permissionType: PermissionType): PermissionModel = when (permissionType) {
        PermissionType.POST_NOTIFICATION -> PermissionModel(
            R.string.permission_notifications_title,
            R.string.permission_notifications_message,
            R.string.permission_allow,
            R.string.permission_not_now,
        )
    }
}
