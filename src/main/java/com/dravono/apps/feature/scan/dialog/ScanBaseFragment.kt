/*
 * Base of the scan feature's screens in place of the Hilt-generated one: on attach it asks the
 * fragment's component (through Hilt's FragmentComponentManager) to inject the screen; it makes the
 * view model once (createViewModel, then initialize), hands each state to renderState, and the app
 * coloring to applyColoring, which colors the screen's toolbar when it has one (ToolbarProvider).
 */
package com.dravono.apps.feature.scan.dialog

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import coloring.AppColoring
import coloring.AppColoringManager
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ToolbarProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class ScanBaseFragment<S : Any, VM : BaseViewModel<S>> : Fragment(), GeneratedComponentManager<Any> {

    lateinit var appColoringManager: AppColoringManager

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var injected = false

    protected val viewModel: VM by lazy { createViewModel().also { it.initialize() } }

    abstract fun createViewModel(): VM

    open fun renderState(state: S) {}

    open fun applyColoring(coloring: AppColoring) {
        (this as? ToolbarProvider)?.getToolbar()?.setBackgroundColor(coloring.primaryColor)
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
        if (!injected) {
            injected = true
            (generatedComponent() as ScanBaseFragmentInjector).injectScanFragment(this)
        }
    }

    override fun getContext(): Context? = if (super.getContext() == null) null else contextWrapper

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appColoringManager.getColoringChanges().observe(viewLifecycleOwner) { applyColoring(it) }
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }
}
