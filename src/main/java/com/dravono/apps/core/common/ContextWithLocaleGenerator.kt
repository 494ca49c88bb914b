package com.dravono.apps.core.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Makes a context whose resources speak the given locale. */
class ContextWithLocaleGenerator {
    fun createLocalizedContext(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
