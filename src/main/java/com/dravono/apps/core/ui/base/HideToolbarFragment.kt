/*
 * Marks a fragment of a ToolbarActivity's graph that shows no toolbar.
 */
package com.dravono.apps.core.ui.base

interface HideToolbarFragment
