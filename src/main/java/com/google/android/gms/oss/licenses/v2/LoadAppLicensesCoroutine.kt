package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.dravono.apps.android.R

/**
 * Loads the licenses bundled with [application].
 */
internal suspend fun loadAppLicensesCoroutine(
    applicationContext: Application
) =
    LicenseLoader.licenses(applicationContext, R.raw.third_party_license_metadata)
