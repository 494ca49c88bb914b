/*
 * Builds a Context whose locale comes from the stored app selection, or from the JVM default
 * locale when nothing is stored.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.data.repository.LanguageRepository
import language.AppLanguage
import java.util.Locale

/**
 * A context wrapper that applies the app locale.
 * If the user previously changes the locale in the app menu, its selection will be used.
 * Otherwise the system locale will be used.
 */
class LocaleContextWrapper(
    private val languageRepository: LanguageRepository,
    private val contextWithLocaleGenerator: ContextWithLocaleGenerator
) {
    /**
     * Uses the language and country of the default Locale at call time, so a changed default is
     * picked up on the next call.
     */
    private fun getDeviceLocaleSelection() = AppLanguage(Locale.getDefault().language, Locale.getDefault().country)

    fun localize(localeContext: Context): Context {
        // A null stored selection means the user never chose one, so the device locale is used
        // instead.
        val localeSelection = languageRepository.loadAppLanguage() ?: getDeviceLocaleSelection()
        val locale = Locale(localeSelection.language, localeSelection.country)
        return contextWithLocaleGenerator.createLocalizedContext(localeContext, locale)
    }
}
