package chatlist

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import coloring.AppColoring
import com.dravono.apps.android.App
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * A fragment over a view model ([presenter], made by [createPresenter] from the activity graph's
 * default factory) whose states go to [renderState]; the app coloring goes to [applyColoring].
 */
abstract class BaseViewModelFragment<S : Any, VM : BaseViewModelFragment.Presenter<S>> : Fragment() {

    /** A view model whose states the fragment renders. */
    interface Presenter<S> {
        val state: LiveData<S>
    }

    val presenter: VM by lazy { createPresenter() }

    var themeColoring: AppColoring? by androidx.compose.runtime.mutableStateOf<AppColoring?>(null)
        private set

    abstract fun createPresenter(): VM

    abstract fun renderState(state: S)

    open fun applyColoring(coloring: AppColoring) {
        themeColoring = coloring
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coloringManager = (requireActivity().application as App).component.appColoringManager
        themeColoring = coloringManager.coloring
        coloringManager.getColoringChanges().observe(viewLifecycleOwner) { applyColoring(it) }
        presenter.state.observe(viewLifecycleOwner) { renderState(it) }
    }
}
