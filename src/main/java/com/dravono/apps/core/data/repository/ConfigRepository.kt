/*
 * The app's configuration as built: supportUrl, a fixed support page that replaces the support
 * request (the setting app_support_url; empty: none).
 */
package com.dravono.apps.core.data.repository

import android.content.Context
import com.dravono.apps.android.R

interface ConfigRepository {
    suspend fun getAppConfig(): AppSettingsConfig
}

data class AppSettingsConfig(val supportUrl: String?)

class ResourceConfigRepository(private val context: Context) : ConfigRepository {
    override suspend fun getAppConfig() = AppSettingsConfig(context.getString(R.string.app_support_url).ifEmpty { null })
}
