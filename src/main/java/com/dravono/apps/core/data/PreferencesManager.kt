package com.dravono.apps.core.data

import android.content.Context

/** The app's stored settings. */
class PreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var appLanguage: String?
        get() = preferences.getString("app_language", null)
        set(value) = preferences.edit().putString("app_language", value).apply()

    var sessionToken: String?
        get() = preferences.getString("session_token", null)
        set(value) = preferences.edit().putString("session_token", value).apply()

    /** The badge scan screen's onboarding hint was dismissed ("got it"). */
    var alreadyLaunchedQrScanHint: Boolean
        get() = preferences.getBoolean("qr_scan_hint_shown", false)
        set(value) = preferences.edit().putBoolean("qr_scan_hint_shown", value).apply()

    /** The exhibitor page's bookmark hint was dismissed, or an exhibitor bookmarked from it. */
    var alreadyLaunchedExhibitorHint: Boolean
        get() = preferences.getBoolean("exhibitor_hint_shown", false)
        set(value) = preferences.edit().putBoolean("exhibitor_hint_shown", value).apply()
}
