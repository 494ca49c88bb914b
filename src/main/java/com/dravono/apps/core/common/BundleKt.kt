package com.dravono.apps.core.common

import android.os.Bundle

/** The string argument [key]; fails when it is missing or null. */
fun Bundle.requireString(key: String): String =
    requireNotNull(getString(key)) { "Required argument \"$key\" is missing" }
