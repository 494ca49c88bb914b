/*
 * Persists the chosen app language as a single "language_country" preference string and converts
 * it back, while applying it as the JVM default Locale.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.PreferencesManager
import language.AppLanguage
import java.util.Locale

class AppLanguageRepository(private val preferencesManager: PreferencesManager) : LanguageRepository {

    private fun toPreferenceString(appLanguage: AppLanguage): String {
        // Joins the two codes with an underscore, so language "en" and country "US" are stored as
        // "en_US".
        return appLanguage.language + "_" + appLanguage.country
    }

    private fun fromPreferenceString(locale: String): AppLanguage {
        // Reverses toPreferenceString by splitting at the first underscore: "en_US" gives language
        // "en" and country "US".
        return AppLanguage(locale.substringBefore("_"), locale.substringAfter("_"))
    }

    private fun saveAppLanguage(appLanguage: AppLanguage) {
        preferencesManager.appLanguage = toPreferenceString(appLanguage)
    }

    /**
     * Saves the language, sets it as the default [Locale] and returns that [Locale].
     */
    override fun applyLanguage(appLanguage: AppLanguage): Locale {
        saveAppLanguage(appLanguage)
        // The default Locale is process-wide, so later locale-sensitive formatting in the app uses
        // this language too.
        return Locale(appLanguage.language, appLanguage.country).also {
            Locale.setDefault(it)
        }
    }

    /**
     * Returns the saved [AppLanguage].
     * Returns `null` if no language has been saved before.
     */
    override fun loadAppLanguage(): AppLanguage? {
        // A missing preference yields null rather than a default language.
        return preferencesManager.appLanguage?.let {
            fromPreferenceString(it)
        }
    }

    private companion object
}
