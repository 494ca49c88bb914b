/*
 * Base of the MVI screens: it takes the view model (createViewModel), starts it once, and renders
 * each state it publishes while the view is shown.
 */
package mvi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class MviBaseFragment<T, S : ScreenState<T>, VM : ScreenViewModel<T, S>> : Fragment() {

    lateinit var viewModel: VM
        private set

    protected abstract fun createViewModel(): VM

    protected abstract fun render(state: S)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
    }
}
