/*
 * Connects the exhibitor list fragments to the hand-written graph the way Hilt's generated
 * fragment bases do: on the first attach the fragment's component (built through the host
 * activity's component) injects it through ExhibitorsFragmentInjector, and the default view-model
 * factory is Hilt's, so view models come from the graph's map.
 */
package com.dravono.apps.feature.exhibitors.list

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseMviFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class ExhibitorsHiltFragment<S : Any, VM : BaseViewModel<S>> :
    BaseMviFragment<S, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ExhibitorsFragmentInjector).inject(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** Implemented by the fragment component: sets the fields of the exhibitor list fragments. */
interface ExhibitorsFragmentInjector {
    fun inject(fragment: ExhibitorsHiltFragment<*, *>)
}
