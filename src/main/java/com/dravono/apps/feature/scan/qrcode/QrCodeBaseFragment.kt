/*
 * Base of the badge scan screen in place of the Hilt-generated one: on attach it asks the fragment's
 * component (through Hilt's FragmentComponentManager) to inject the screen; it makes the view
 * model once (createViewModel, then initialize), hands each state to renderState, and the app
 * coloring to applyColoring.
 */
package com.dravono.apps.feature.scan.qrcode

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import coloring.AppColoringManager
import coloring.ColoringState
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.compose.components.EventFlowState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class QrCodeBaseFragment<S : Any, VM : BaseViewModel<S>> : Fragment(), GeneratedComponentManager<Any> {

    lateinit var appColoringManager: AppColoringManager

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var injected = false

    protected val viewModel: VM by lazy { createViewModel().also { it.initialize() } }

    abstract fun createViewModel(): VM

    abstract fun renderState(state: S)

    open fun applyColoring(coloring: ColoringState) {}

    /** The top bar of the scan screen: its title, the event's name, in the app's coloring. */
    fun eventFlowState() = EventFlowState(
        title = getString(R.string.scan_title),
        eventName = arguments?.getString("event_name"),
        color = appColoringManager.coloring.primaryColor,
    )

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
        if (!injected) {
            injected = true
            (generatedComponent() as QrCodeScanFragmentInjector).inject(this as QrCodeScanFragment)
        }
    }

    override fun getContext(): Context? = if (super.getContext() == null) null else contextWrapper

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appColoringManager.getColoringChanges().observe(viewLifecycleOwner) { applyColoring(ColoringState(it.primaryColor)) }
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
    }
}
