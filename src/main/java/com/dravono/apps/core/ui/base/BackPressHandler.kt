/*
 * A screen implements this to answer a back press with a Boolean.
 */
package com.dravono.apps.core.ui.base

interface BackPressHandler {
    fun handleBackPress(): Boolean
}
