/*
 * Lets a fragment hand its own Toolbar to the hosting activity.
 */
package com.dravono.apps.core.ui.base

import androidx.appcompat.widget.Toolbar

interface ToolbarProvider
{
    fun getToolbar() : Toolbar
}
