/*
 * Base of the exhibitor's paged lists on ListViewModel: the content list (the subclass's adapter),
 * the loading view before the first rows, the error view and the empty text. The next page loads
 * when the list is scrolled to its end. Injected on the first attach by the fragment component
 * (ExhibitorListFragmentInjector), as Hilt's generated bases do.
 */
package com.dravono.apps.feature.exhibitors.program

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.list.ListState
import com.dravono.apps.core.ui.base.list.ListViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** A list's adapter, given the state's items. */
abstract class ExhibitorListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun setItems(items: List<T>)
}

abstract class ExhibitorBaseListFragment<T, S : ListState<T>, VM : ListViewModel<T>> : Fragment() {

    protected abstract fun createViewModel(): VM

    abstract fun provideAdapter(): ExhibitorListAdapter<T>

    /** No pull-to-refresh here unless a list asks for it. */
    open fun isRefreshEnabled(): Boolean = false

    abstract fun loadingResId(): Int

    abstract fun errorResId(): Int

    abstract fun contentResId(): Int

    abstract fun emptyTextResId(): Int

    private val viewModel by lazy { createViewModel() }
    private var injected = false
    private lateinit var list: RecyclerView
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var emptyView: TextView

    fun viewModel(): VM = viewModel

    fun recyclerView(): RecyclerView = list

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as ExhibitorListFragmentInjector).inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        list = inflater.inflate(contentResId(), root, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = provideAdapter()
        loadingView = inflater.inflate(loadingResId(), root, false)
        errorView = inflater.inflate(errorResId(), root, false)
        emptyView = TextView(inflater.context).apply { setText(emptyTextResId()) }
        listOf(list, loadingView, errorView, emptyView).forEach { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().state.observe(viewLifecycleOwner) { onStateChanged(it) }
        viewModel().start()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel().loadNextPage()
            }
        })
    }

    private fun onStateChanged(state: ListState<T>) {
        provideAdapter().setItems(state.items)
        loadingView.visibility = if (state.isLoading && state.items.isEmpty()) View.VISIBLE else View.GONE
        errorView.visibility = if (state.error != null) View.VISIBLE else View.GONE
        state.error?.let { (errorView as? TextView)?.text = it }
        emptyView.visibility = if (state.error == null && !state.isLoading && state.items.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** Implemented by the fragment component: sets the fields of the exhibitor's list fragments. */
interface ExhibitorListFragmentInjector {
    fun inject(fragment: ExhibitorBaseListFragment<*, *, *>)
}
