/*
 * An exception with the fixed message "Default behavior" and no cause.
 */
package com.valsafen.android.internal.util

internal class DefaultBehaviorException : Exception("Default behavior")
