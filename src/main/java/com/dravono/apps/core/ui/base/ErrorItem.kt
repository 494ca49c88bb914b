package com.dravono.apps.core.ui.base

/** An error a screen shows, as the text of the failure. */
data class ErrorItem(val error: String)
