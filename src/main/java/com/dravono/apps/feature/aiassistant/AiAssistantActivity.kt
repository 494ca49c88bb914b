/*
 * Hosts the assistant page in a web view built in code, with the component's
 * AndroidWebViewCallback reachable from the page's script. The URL travels from the intent extra
 * into AiAssistantInitData, through the view model factory, into the UI state whose url the page
 * loads. Events are collected in the activity's lifecycle scope; each event other than Idle is
 * acted on and then followed by emitIdle.
 */
package com.dravono.apps.feature.aiassistant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dravono.apps.android.App
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback
import kotlinx.coroutines.launch

/**
 * The AI assistant: its web page with the JS bridge; the view model's events close the screen or
 * open the support page.
 */
class AiAssistantActivity : AppCompatActivity() {

    private val graph get() = (application as App).component

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory {
            // The url extra is required; newIntent puts one, and without it the non-null assertion
            // throws when the view model is first created.
            initializer { graph.aiAssistantViewModelFactory.create(AiAssistantInitData(intent.getStringExtra(EXTRA_URL)!!)) }
        })[AiAssistantViewModel::class.java]
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is built with this theme, which has no action
        // bar.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // The page's script reaches the component's callback object under the name Android.
        webView.addJavascriptInterface(graph.androidWebViewCallback, AndroidWebViewCallback.NAME)
        setContentView(webView)
        // Reading uiState here creates the view model on first use, so the URL comes from the
        // intent extra.
        webView.loadUrl(viewModel.uiState.value.url)
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    // Idle returns before emitIdle, so only events that were acted on are reported
                    // back.
                    AiAssistantEvent.Idle -> return@collect
                    AiAssistantEvent.Dismiss -> finish()
                    is AiAssistantEvent.ShowSupport -> startActivity(WebViewActivity.createIntent(this@AiAssistantActivity, event.value))
                }
                // Tells the view model the event was handled.
                viewModel.emitIdle()
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, AiAssistantActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
