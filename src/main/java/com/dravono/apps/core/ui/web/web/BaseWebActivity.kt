package com.dravono.apps.core.ui.web.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.MvvmActivity

/**
 * A screen around one web view: the subclass names its layout, the web view and progress views in
 * it, and the first page; each address the page goes to is offered to [shouldOverrideUrl] first, so
 * the subclass can take over (e.g. a sign-in callback). Back goes back in the page's history first.
 */
abstract class BaseWebActivity<S : HasErrorMessage, VM : BaseViewModel<S>> : MvvmActivity<S, VM>() {

    protected abstract val layoutId: Int
    protected abstract val webViewId: Int
    protected abstract val progressId: Int

    /** The page the screen opens with. */
    protected abstract fun startUrl(): String

    /** True when the screen handles [url] itself, so the web view does not load it. */
    protected open fun shouldOverrideUrl(url: String): Boolean = false

    protected lateinit var webView: WebView
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val progress = findViewById<View>(progressId)
        webView = findViewById<WebView>(webViewId).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("Also called by the two-argument form of newer systems")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = shouldOverrideUrl(url)

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    progress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    progress.visibility = View.GONE
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
        if (savedInstanceState != null) webView.restoreState(savedInstanceState) else webView.loadUrl(startUrl())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
