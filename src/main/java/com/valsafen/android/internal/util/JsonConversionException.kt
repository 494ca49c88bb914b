/*
 * Carries the dotted path of the JSON value that failed to convert.
 */
package com.valsafen.android.internal.util

internal class JsonConversionException(val key: String, cause: Throwable? = null) : Exception("Failed to convert JSON value with key $key", cause)
