/*
 * Opens a web page in a screen built in code; callers build the intent with createIntent, and its
 * two extras decide the page and the theme. onCreate reads the options, sets the theme, builds the
 * web view, then either restores a saved history or loads the URL. onSaveInstanceState keeps the
 * web view's history across recreation, and onDestroy releases the web view before the activity
 * goes.
 */
package com.dravono.apps.core.ui.web.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the web page of the webPageUrl extra, following its links inside the screen; back goes
 * back in the page's history first. The title bar shows the page's title.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra, or one that is not WebViewOptions, falls back to default options, so
        // the manifest's theme.
        @Suppress("DEPRECATION")
        val options = intent.getSerializableExtra(EXTRA_OPTIONS) as? WebViewOptions ?: WebViewOptions()
        // The theme is set before super.onCreate so the window is built with it; style 0 skips
        // this.
        if (options.style != WebViewDefaults.Default) setTheme(options.style)
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain client keeps link navigation inside this web view rather than handing links
            // to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String?) {
                    // Blank or null titles are skipped, so the screen keeps its previous title.
                    if (!title.isNullOrBlank()) setTitle(title)
                }
            }
        }
        setContentView(webView)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
        val url = intent.getStringExtra(EXTRA_URL)
        when {
            // After recreation the saved history comes back and the URL is not loaded again; with
            // neither saved state nor a URL the screen closes at once.
            savedInstanceState != null -> webView.restoreState(savedInstanceState)
            url != null -> webView.loadUrl(url)
            else -> finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "webPageUrl"
        const val EXTRA_OPTIONS = "webViewOptions"

        /**
         * The options default to WebViewOptions(), whose style 0 keeps the manifest's theme.
         */
        fun createIntent(context: Context, webPageUrl: String, options: WebViewOptions = WebViewOptions()): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, webPageUrl)
                .putExtra(EXTRA_OPTIONS, options)
    }
}
