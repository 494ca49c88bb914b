/*
 * An error a screen shows, by its title.
 */
package com.dravono.apps.core.ui.base

data class ErrorItem(val title: String)
