/*
 * Base of the loading/content/error screens: it takes the view model (createViewModel), starts it
 * once, and shows each state it publishes while the view is shown: the loading text, the error's
 * message, or the content (showContent).
 */
package lce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravono.apps.android.R

abstract class MvvmLceFragment<T, S : MvvmLceState<T>, VM : MvvmLceViewModel<T, S>> : Fragment() {

    lateinit var viewModel: VM
        private set

    protected lateinit var frame: FrameLayout
        private set

    protected abstract fun createViewModel(): VM

    protected abstract fun showContent(content: T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        viewModel.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { frame = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            frame.removeAllViews()
            val content = state.content
            when {
                state.errorMessage != null -> showText(state.errorMessage!!)
                content == null -> showText(getString(R.string.my_schedule_loading))
                else -> showContent(content)
            }
        }
    }

    protected fun showText(text: String) {
        frame.addView(TextView(requireContext()).apply { this.text = text })
    }
}
