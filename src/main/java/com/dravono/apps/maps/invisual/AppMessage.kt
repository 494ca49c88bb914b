package com.dravono.apps.maps.invisual

/** What the web map page tells the app. */
sealed class AppMessage {
    data class Bookmark(val vendorId: String, val isBookmarked: Boolean) : AppMessage()
    object MapInitialized : AppMessage()
    data class ShowExhibitor(val vendorId: String) : AppMessage()
}

/** A script the app runs in the web map page (a javascript: url). */
@JvmInline
value class JavaScriptCall(val script: String)
