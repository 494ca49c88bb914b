package com.dravono.apps.core.common

import android.os.Bundle

/** The string argument [key]; fails when it is missing or null. */
fun Bundle.requireString(key: String): String =
    requireNotNull(getString(key)) { "Required argument \"$key\" is missing" }

/** The string extra [key]; fails when it is missing or null. */
fun android.content.Intent.requireStringExtra(key: String): String =
    requireNotNull(getStringExtra(key)) { "Required extra \"$key\" is missing" }
