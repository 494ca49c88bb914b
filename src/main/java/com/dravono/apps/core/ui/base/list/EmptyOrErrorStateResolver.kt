/*
 * What a list shows: its items, or, when it has none, one message item with the error or, when
 * there is no error, the empty text.
 */
package com.dravono.apps.core.ui.base.list

class EmptyOrErrorStateResolver(private val emptyText: String) {
    fun <T> resolve(items: List<T>, errorMessage: String?, toMessage: (String) -> T): List<T> =
        if (items.isNotEmpty()) items else listOf(toMessage(errorMessage ?: emptyText))
}
