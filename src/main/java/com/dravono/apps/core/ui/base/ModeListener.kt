/*
 * A callback contract with a single action method that takes no arguments.
 */
package com.dravono.apps.core.ui.base

interface ModeListener {
    fun onAction()
}
