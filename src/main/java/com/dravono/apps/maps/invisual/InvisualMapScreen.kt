/*
 * The web map screen's content: the map page in a WebView, opened at the map's address or at the
 * focused exhibitor's place, and the bridge both ways. The page's messages (JavaScript interface
 * "InvisualApp", pushEventsFromMap) go to InvisualMapViewModel; its replies go back to the page as
 * pushEventsFromNativeApp calls.
 */
package com.dravono.apps.maps.invisual

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import cr.MapParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the web map takes from the app's graph. */
interface InvisualMapEntryPoint {
    fun appColoringManager(): coloring.AppColoringManager

    fun exhibitorListRepository(): ExhibitorListRepository
}

/** The page's messages: a bookmark is saved on the server, then confirmed to the page; an initialized map gets the bookmarks feature and the user's bookmarks. */
internal class InvisualMapViewModel(
    private val eventId: String,
    private val repository: ExhibitorListRepository,
    private val sender: NativeMessageSender = NativeMessageSender(),
) : ViewModel() {
    val callback = InvisualWebViewCallback(Dispatchers.Main, WebViewMessageParser())
    private val calls = Channel<JavaScriptCall>(Channel.UNLIMITED)
    val javaScriptCalls = calls.receiveAsFlow()

    init {
        viewModelScope.launch {
            callback.webViewMessage.collect { message ->
                when (message) {
                    is AppMessage.Bookmark -> {
                        val bookmarked = repository.setBookmark(eventId, message.vendorId, message.isBookmarked)
                        calls.send(sender.bookmarkMessage(message.vendorId, bookmarked))
                    }
                    AppMessage.MapInitialized -> {
                        calls.send(sender.enableBookmarksMessage())
                        val bookmarked = repository.getEventExhibitors(eventId, null).first().filter { it.isBookmarked }.map { it.id }
                        calls.send(sender.overrideBookmarksMessage(bookmarked))
                    }
                    // the exhibitor screen is not in the build yet: nothing to open
                    is AppMessage.ShowExhibitor -> Unit
                }
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun MapScreen(mapParameters: MapParameters, onBackClicked: () -> Unit) {
    val context = LocalContext.current
    val viewModel = viewModel {
        InvisualMapViewModel(
            mapParameters.eventId,
            dagger.hilt.EntryPoints.get(context.applicationContext, InvisualMapEntryPoint::class.java).exhibitorListRepository(),
        )
    }
    val url = remember(mapParameters) { MapUrlBuilder().buildFocusUrl(mapParameters.mapUrl, mapParameters.focusPlace) }
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(viewModel.callback, "InvisualApp")
            loadUrl(url)
        }
    }
    LaunchedEffect(webView) { viewModel.javaScriptCalls.collect { webView.loadUrl(it.script) } }
    BackHandler(onBack = onBackClicked)
    AndroidView(factory = { webView })
}
