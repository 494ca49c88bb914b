package com.google.android.gms.oss.licenses.v2

import android.app.Application
import com.google.android.gms.internal.oss_licenses.i4_2
import resources.R

/**
 * Loads the licenses bundled with [application].
 */
private suspend fun loadAppLicenses(
    application: Application
) =
    i4_2.a(application, R.raw.licenses)
