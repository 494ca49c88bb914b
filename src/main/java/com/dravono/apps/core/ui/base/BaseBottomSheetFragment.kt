/*
 * Bottom sheet base that ties a lazily created view model and app coloring to the fragment
 * lifecycle. onCreate observes coloring changes, applying each one through the view's post, and
 * observes viewState; that observation is where the view model is first created and started. Each
 * state is logged, any error message is shown as a toast, and the state is then passed to
 * renderState.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import coloring.AppColoringHost
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.core.ui.utils.showToast
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import theme.AppColoring
import theme.AppColoringManager

abstract class BaseBottomSheetFragment<S : HasErrorMessage, VM : BaseViewModel<S>>() : BottomSheetDialogFragment(), AppColoringHost {

    /**
     * Must be assigned before onCreate, which reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appColoringManager: AppColoringManager

    protected val viewModel: VM by lazy {
        createViewModel().also { it.start() }
    }

    private val destroyables = CompositeDisposable()

    private val viewDestroyables = CompositeDisposable()

    private val coloringListeners = mutableListOf<(appColoring: AppColoring) -> Unit>()

    abstract fun createViewModel(): VM

    /**
     * Adds the receiver to viewDestroyables and returns it for chaining; that holder gets d() in
     * both onDestroyView and onDestroy.
     */
    protected fun Disposable.trackDestroyable(): Disposable {
        viewDestroyables.add(this)
        return this
    }

    /**
     * Overrides that skip super leave registered coloring listeners uninformed.
     */
    protected open fun applyColoring(coloring: AppColoring) {
        coloringListeners.forEach { it(coloring) }
    }

    open fun showErrorMessage(errorMessage: String) {
        context?.showToast(errorMessage)
    }

    abstract fun renderState(state: S)

    override fun getAppColoring(): AppColoring {
        return appColoringManager.currentColoring()
    }

    override fun addColoringListener(listener: (appColoring: AppColoring) -> Unit) {
        coloringListeners.add(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appColoringManager.coloringChanges().observe(this) { coloring ->
            view?.post { applyColoring(coloring) }
        }
        viewModel.viewState.observe(this) { handleState(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyables.clear()
        viewDestroyables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyables.clear()
    }

    private fun handleState(state: S) {
        Logger.debug("Rendering state: $state")
        state.errorMessage?.let {
            showErrorMessage(it)
        }
        renderState(state)
    }


}
