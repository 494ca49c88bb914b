package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.google.android.gms.internal.oss_licenses.h4_2
import com.google.android.gms.internal.oss_licenses.i4_2
import resources.R

/**
 * Loads the licenses for [application] from [licenseSource].
 *
 * @param [application] Application context for
 * resource access
 * @param [licenseSource] Source of the licensing information
 */
private suspend fun loadLicenses(
    application: Application,
    licenseSource: h4_2
) =
    i4_2.b(application, licenseSource, R.raw.licenses)
