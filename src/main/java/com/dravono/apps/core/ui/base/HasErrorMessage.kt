/*
 * Lets any view state expose an error message, or null when there is none.
 */
package com.dravono.apps.core.ui.base

interface HasErrorMessage {
    fun getErrorMessage(): String?
}
