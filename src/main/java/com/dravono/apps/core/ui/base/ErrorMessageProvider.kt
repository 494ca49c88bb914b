/*
 * The text a screen shows for a failure: the server's or the exception's own message, else a
 * generic one naming the failure.
 */
package com.dravono.apps.core.ui.base

class ErrorMessageProvider {
    fun getErrorMessage(error: Throwable): String =
        error.message?.takeIf { it.isNotBlank() } ?: "Something went wrong (${error.javaClass.simpleName})"
}
