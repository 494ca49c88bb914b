/*
 * Base of a list screen: a list of the view model's items (each row bound by the presenter,
 * placeholders shown as the loading row), the empty view when nothing loaded, the error view
 * when the load failed. The view model comes from the hosting activity's graph (createViewModel
 * with the default factory), on first use.
 */
package com.dravono.apps.feature.exhibitors.linked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.list.ListState
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Binds one row of a list; a placeholder row shows the loading layout. */
interface ListPresenter<T> {
    fun bind(view: View, item: T, items: List<T>)
    fun isPlaceholder(item: T): Boolean = false
}

/** A list screen's view model: the states it shows. */
abstract class ListStateViewModel<S> : ViewModel() {
    abstract val state: LiveData<S>
}

/** The event the screen is shown in (the argument eventId). */
data class ScreenConfig(val event: Event) {
    data class Event(val id: String?)
}

abstract class BaseListFragment<T, S : ListState<T>, VM : ListStateViewModel<S>> : Fragment() {

    abstract val itemLayoutRes: Int
    abstract val loadingLayoutRes: Int
    abstract val emptyLayoutRes: Int
    abstract val errorLayoutRes: Int

    abstract fun getPresenter(): ListPresenter<T>

    protected abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }

    lateinit var recyclerView: RecyclerView
        private set

    private lateinit var emptyView: View
    private lateinit var errorView: View
    private var items: List<T> = emptyList()

    val screenConfig: ScreenConfig get() = ScreenConfig(ScreenConfig.Event(arguments?.getString(ARG_EVENT_ID)))

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        recyclerView = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter()
        }
        emptyView = inflater.inflate(emptyLayoutRes, root, false)
        errorView = inflater.inflate(errorLayoutRes, root, false)
        listOf(recyclerView, emptyView, errorView).forEach { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    open fun onStateChanged(state: S) {
        items = state.items
        @Suppress("NotifyDataSetChanged")
        recyclerView.adapter?.notifyDataSetChanged()
        errorView.visibility = if (state.error != null) View.VISIBLE else View.GONE
        state.error?.let { (errorView as? TextView)?.text = it }
        emptyView.visibility = if (state.error == null && !state.isLoading && state.items.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (state.items.isEmpty()) View.GONE else View.VISIBLE
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int) = if (getPresenter().isPlaceholder(items[position])) loadingLayoutRes else itemLayoutRes

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder.itemViewType == itemLayoutRes) getPresenter().bind(holder.itemView, items[position], items)
        }

        override fun getItemCount() = items.size
    }

    companion object {
        const val ARG_EVENT_ID = "eventId"
    }
}
