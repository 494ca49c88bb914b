/*
 * The stored quick-scan settings: whether quick scan was chosen, and whether its hint was shown.
 */
package quickscan

import android.content.Context

class QuickScanFlags(context: Context) {
    private val preferences = context.getSharedPreferences("quick_scan", Context.MODE_PRIVATE)

    var isQuickScanEnabled: Boolean
        get() = preferences.getBoolean("quick_scan_enabled", false)
        set(value) = preferences.edit().putBoolean("quick_scan_enabled", value).apply()

    var alreadyLaunchedQuickScanHint: Boolean
        get() = preferences.getBoolean("quick_scan_hint_shown", false)
        set(value) = preferences.edit().putBoolean("quick_scan_hint_shown", value).apply()
}
