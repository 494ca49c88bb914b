package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.dravono.apps.android.R

/**
 * Loads the licenses for [application] from [licenseSource].
 *
 * @param [application] Application context for
 * resource access
 * @param [licenseSource] Source of the licensing information
 */
internal suspend fun loadLicensesCoroutine(
    applicationContext: Application,
    licenseKey: LicenseParcelable
) =
    LicenseLoader.text(applicationContext, licenseKey, R.raw.third_party_licenses)
