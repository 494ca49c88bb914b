/*
 * Base of a screen that shows one layout (layoutResId) under its toolbar (R.id.toolbar): an
 * MvvmActivity that the hand-written graph injects (BaseActivityInjector) before the base's
 * onCreate reads its fields. States go to onStateChanged.
 */
package com.dravono.apps.feature.contacts

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.R
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.MvvmActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseActivity<S : HasErrorMessage, VM : BaseViewModel<S>> : MvvmActivity<S, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var toolbar: Toolbar? = null

    abstract val layoutResId: Int

    /** Whether the screen's own content is ready (false: the fragments it holds tell). */
    open fun isReady(): Boolean = true

    abstract fun onStateChanged(state: S)

    override fun renderContent(state: S) = onStateChanged(state)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun getToolbar(): Toolbar? = toolbar

    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as BaseActivityInjector).injectBaseActivity(this)
        componentManager.savedStateHandleHolder.also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        toolbar = findViewById<Toolbar>(R.id.toolbar)?.also(::setupToolbar)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }
}

/** Injects a BaseActivity: the fields every MvvmActivity reads. */
interface BaseActivityInjector {
    fun injectBaseActivity(activity: BaseActivity<*, *>)
}
