package com.dravono.apps.core.ui.web.web

import androidx.annotation.StyleRes
import java.io.Serializable

/** How WebViewActivity shows its page: [style] is the theme it takes, [WebViewDefaults.Default] keeps the manifest's. */
data class WebViewOptions(@StyleRes val style: Int = WebViewDefaults.Default) : Serializable

object WebViewDefaults {
    /** No theme of its own: the web screen keeps the theme the manifest gives it. */
    const val Default = 0

    /** The source a link opened from a web page is reported with. */
    const val defaultSource = "web_view"
}
