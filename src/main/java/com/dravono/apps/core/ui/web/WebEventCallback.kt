/*
 * Messages a web page pushes to the app through a JavaScript interface: push is called on the
 * WebView's JavaScript thread; each message the parser understands comes out on the main dispatcher.
 */
package com.dravono.apps.core.ui.web

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow

fun interface MessageParser<T> {
    fun parse(message: String): T?
}

class WebEventCallback<T : Any>(mainDispatcher: CoroutineDispatcher, private val parser: MessageParser<T>) {
    private val raw = Channel<String>(Channel.UNLIMITED)

    val messages: Flow<T> = raw.receiveAsFlow().mapNotNull { parser.parse(it) }.flowOn(mainDispatcher)

    fun push(message: String) {
        raw.trySend(message)
    }
}
