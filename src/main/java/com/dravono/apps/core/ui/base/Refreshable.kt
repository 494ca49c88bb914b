package com.dravono.apps.core.ui.base

/** A screen's content that can be loaded again. */
interface Refreshable {
    fun refresh()
}
