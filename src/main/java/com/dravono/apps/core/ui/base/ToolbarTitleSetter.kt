/*
 * Contract for any component that can set a toolbar title and subtitle.
 */
package com.dravono.apps.core.ui.base

interface ToolbarTitleSetter
{
    fun setTitle(title : String)
    fun setSubtitle(subtitle : CharSequence)
}
