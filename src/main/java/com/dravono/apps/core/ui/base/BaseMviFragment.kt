/*
 * Connects a view model's state stream and one-shot events to rendering and navigation, and keeps
 * the toolbar colored to match the current app coloring. In onViewCreated it observes coloring
 * changes, view events and state updates with viewLifecycleOwner, so these observers are tied to
 * the current view. Each state goes through renderState, which shows any error message, stores the
 * state and then calls renderContent. The injected lateinit fields must be assigned before the
 * view is created, because onViewCreated reads appColoringManager at once.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import coloring.AppColoring
import coloring.AppColoringManager
import com.dravono.apps.core.ui.utils.DeepLinkHandler
import com.dravono.apps.core.ui.utils.applyToolbarColoring
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.tintNavigationIcon
import com.dravono.apps.core.ui.utils.tintOverflowIcon
import app.resources.CoreUINavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import theming.ColoringProvider

abstract class BaseMviFragment<S : Any, VM : BaseViewModel<S>> : Fragment(), ColoringProvider {

    lateinit var coreUINavigator: CoreUINavigator

    lateinit var linkHandler: DeepLinkHandler

    lateinit var appColoringManager: AppColoringManager

    /**
     * Assigned only in renderState, so reading it before the first state update throws.
     */
    protected lateinit var state: S

    /**
     * Receives d() only in onDestroy, while viewDisposables receives it in both onDestroyView and
     * onDestroy, so items added through addToViewDisposables are tied to a single view.
     */
    private val activeDisposables = CompositeDisposable()

    private val viewDisposables = CompositeDisposable()

    private val coloringListeners = mutableListOf<(AppColoring) -> Unit>()

    abstract fun createViewModel(): VM

    abstract fun renderContent(state: S)

    open fun shouldHandleBackPress(): Boolean = false

    /**
     * If the fragment is detached, context is null and nothing is shown.
     */
    open fun showError(errorMessage: String) {
        context?.showToast(errorMessage)
    }

    /**
     * createViewModel and initialize run once, on first access, which in this class is
     * onViewCreated; a recreated view reuses the same instance.
     */
    protected val viewModel: VM by lazy {
        createViewModel().also { it.initialize() }
    }

    /**
     * The prompt and process events reach the host only when the activity implements
     * EventActionListener, and are dropped otherwise.
     */
    private fun handleEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowLoginInfoPrompt -> showLoginInfo(event.eventId)
            is ViewEvent.ShowEventRegistrationInfoPrompt -> showEventRegistrationInfo(event.mode)
            is ViewEvent.StartLoginProcess -> startLoginProcess(event.eventId)
            is ViewEvent.StartRegistrationProcess -> startRegistrationProcess(event.mode)
            is ViewEvent.ShowAccessDeniedPrompt -> {
                startActivity(coreUINavigator.accessDeniedIntent(requireContext()))
            }
        }
    }

    private fun renderState(state: S) {
        Timber.d("Rendering state: $state")
        (state as? HasErrorMessage)?.getErrorMessage()?.let { showError(it) }
        // The state is stored before renderContent runs, so subclasses that read `state` during
        // rendering see the new value.
        this.state = state
        renderContent(state)
    }

    /**
     * Registered listeners run first, in order; the toolbar is tinted only when this fragment is a
     * ToolbarProvider that returns a non-null toolbar.
     */
    protected open fun applyColoring(coloring: AppColoring) {
        coloringListeners.forEach { it(coloring) }
        (this as? ToolbarProvider)?.getToolbar()?.let {
            it.setTitleTextColor(coloring.primaryColor)
            tintNavigationIcon(it, coloring.primaryColor)
            tintOverflowIcon(it, coloring.primaryColor)
            applyToolbarColoring(it, coloring)
        }
    }

    /**
     * Returns the receiver so that this call can end a chain.
     */
    protected fun Disposable.addToViewDisposables(): Disposable {
        viewDisposables.add(this)
        return this
    }

    private fun showLoginInfo(eventId: String?) {
        (activity as? EventActionListener)?.onEventUnbookmarked(eventId)
    }

    private fun showEventRegistrationInfo(mode: EventMode) {
        (activity as? EventActionListener)?.onModeChanged(mode)
    }

    private fun startLoginProcess(eventId: String?) {
        eventId?.let { (activity as? EventActionListener)?.onEventBookmarked(it) }
    }

    private fun startRegistrationProcess(mode: NavigationMode) {
        (activity as? EventActionListener)?.onViewModeChanged(mode)
    }

    /**
     * Returns the host's toolbar only when the activity is an MvvmActivity, and null otherwise.
     */
    protected open fun getToolbar(): Toolbar? {
        return (activity as? MvvmActivity<*, *>)?.getToolbar()
    }

    override fun getColoring(): AppColoring {
        return appColoringManager.coloring
    }

    override fun addColoringListener(listener: (AppColoring) -> Unit) {
        coloringListeners += listener
    }

    override fun onDestroy() {
        activeDisposables.clear()
        viewDisposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe coloring changes
        appColoringManager.getColoringChanges().observe(viewLifecycleOwner) { coloring ->
            applyColoring(coloring)
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }
}
