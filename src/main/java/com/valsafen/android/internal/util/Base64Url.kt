/*
 * Rewrites a standard Base64 string into the URL-safe alphabet by swapping '+' for '-' and '/' for
 * '_', then strips up to two trailing '=' padding characters.
 */
package com.valsafen.android.internal.util

internal fun base64ToBase64Url(base64: String): String {
    val result = StringBuilder(base64)

    var index = result.indexOf('+')
    while (index != -1) {
        result.setCharAt(index, '-')
        index = result.indexOf('+', index + 1)
    }

    index = result.indexOf('/')
    while (index != -1) {
        result.setCharAt(index, '_')
        index = result.indexOf('/', index + 1)
    }

    // At most two pad characters are removed, so "QQ==" becomes "QQ".
    if (result.endsWith("==")) {
        result.delete(result.length - 2, result.length)
    } else if (result.endsWith("=")) {
        result.deleteCharAt(result.length - 1)
    }

    return result.toString()
}
