/*
 * Gives subclasses the app coloring in a fixed order. onAttach injects appColoringManager, and
 * onCreateView pushes the current coloring before the subclass builds its view. onViewCreated then
 * follows changes for as long as the view lives. Reading appColoringManager before onAttach
 * throws, because it is lateinit.
 */
package com.dravono.apps.core.ui.permissionrequest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import coloring.AppColoringManager
import coloring.ColoringState
import com.dravono.apps.android.App

/**
 * A dialog in the app coloring: injected by the app graph on attach, it hands each coloring to
 * [onColoringChanged] while its view lives; the view comes from [onCreateViewForDialog].
 */
abstract class ColoredDialogFragment : DialogFragment() {

    lateinit var appColoringManager: AppColoringManager

    private var coloring: ColoringState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as App).component.injectColoredDialog(this)
    }

    /**
     * currentColoring returns what this stores, so an override that skips super leaves that value
     * stale.
     */
    open fun onColoringChanged(coloring: ColoringState) {
        this.coloring = coloring
    }

    fun currentColoring(): ColoringState? = coloring

    abstract fun onCreateViewForDialog(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the subclass's view exists, so onCreateViewForDialog can already read
        // currentColoring.
        onColoringChanged(ColoringState(appColoringManager.coloring.primaryColor))
        return onCreateViewForDialog(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop with the view rather than with the
        // fragment.
        appColoringManager.getColoringChanges().observe(viewLifecycleOwner) { onColoringChanged(ColoringState(it.primaryColor)) }
    }
}
