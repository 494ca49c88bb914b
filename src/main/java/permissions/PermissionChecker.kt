package permissions

import android.app.Activity
import android.content.pm.PackageManager

/** Whether permissions are granted: by a request's result, else as the activity holds them now. */
class PermissionChecker {
    fun Activity.allGranted(permissions: Collection<String>, resultMap: Map<String, Boolean>): Boolean =
        permissions.all { resultMap[it] ?: (checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED) }
}
