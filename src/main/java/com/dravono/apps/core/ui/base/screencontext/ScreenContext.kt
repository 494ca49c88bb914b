/*
 * What a screen shows content of, for its subtitle: an event, a community or an item.
 */
package com.dravono.apps.core.ui.base.screencontext

sealed class ScreenContext {
    data class Event(val id: String) : ScreenContext()
    data class Community(val id: String) : ScreenContext()
    data class Item(val id: String) : ScreenContext()

    /** The id of what a screen's toolbar shows content of (AppToolbar). */
    data class Args(val id: String)
}
