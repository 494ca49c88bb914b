/*
 * Wraps the base context with the app-chosen locale before the activity attaches to it.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.resources.LocaleComponent
import dagger.hilt.android.EntryPointAccessors

/**
 * Extend this abstract [AppCompatActivity] implementation when you need the locale choice defined by the user to be right applied.
 */
abstract class BaseLocalizedActivity: AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The wrapper comes from the application-level Hilt entry point, since activity injection
        // is not ready this early.
        val localeContextWrapperEntryPoint = EntryPointAccessors.fromApplication(newBase, LocaleComponent::class.java)
        val context = localeContextWrapperEntryPoint.getLocaleContextWrapper().localize(newBase)

        // Only the localized context reaches super, so every resource lookup in the activity uses
        // the chosen locale.
        super.attachBaseContext(context)
    }
}
