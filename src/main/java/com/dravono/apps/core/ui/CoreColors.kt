package com.dravono.apps.core.ui

/** Color resources of the shared screens. */
object CoreColors {
    val accent: Int = R.color.core_accent
    val inactive: Int = R.color.core_inactive
}
