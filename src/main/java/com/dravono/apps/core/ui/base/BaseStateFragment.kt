/*
 * Base fragment that connects a lazily created view model's state and the app coloring stream to
 * rendering hooks. Subclasses supply the view model, the content view and renderContent.
 * onViewCreated subscribes to both LiveData sources with the view lifecycle, so updates stop when
 * the view is destroyed. For each state, any error message is shown before renderContent runs.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coloring.AppColoring
import coloring.AppColoringManager
import com.dravono.apps.core.ui.utils.DeepLinkHandler
import com.dravono.apps.core.ui.utils.showToast

abstract class BaseStateFragment<S : HasErrorMessage, VM : BaseViewModel<S>> : CoreFragment()
{
    protected val viewModel: VM
        get() = viewModelLazy.value

    /**
     * Must be assigned before onViewCreated, or reading coloring there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appColoringManager: AppColoringManager

    lateinit var linkHandler: DeepLinkHandler

    /**
     * Built on first access, so createViewModel and initialize run once per fragment instance, no
     * later than onViewCreated.
     */
    private val viewModelLazy: Lazy<VM> = lazy {
        initViewModel()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appColoringManager.getColoringChanges().observe(viewLifecycleOwner) { handleColoring(it) }
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    protected open fun onAppColoring(coloring: AppColoring) {}

    abstract fun createViewModel(): VM

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun renderContent(state: S)

    private fun initViewModel(): VM = createViewModel().apply {
        initialize()
    }

    private fun handleColoring(coloring: AppColoring) {
        onAppColoring(coloring)
    }

    private fun handleState(state: S) {
        renderState(state)
    }

    private fun renderState(state: S)
    {
        timber.log.Timber.d("Rendering state: $state")
        state.getErrorMessage()?.let { showError(it) }
        renderContent(state)
    }

    open fun showError(errorMessage: String)
    {
        // Does nothing while the fragment is detached and has no context.
        context?.showToast(errorMessage)
    }
}
