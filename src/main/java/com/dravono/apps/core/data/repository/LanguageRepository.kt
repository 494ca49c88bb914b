package com.dravono.apps.core.data.repository

import language.AppLanguage
import java.util.Locale

/** The language the user chose for the app. */
interface LanguageRepository {
    fun applyLanguage(appLanguage: AppLanguage): Locale

    fun loadAppLanguage(): AppLanguage?
}
