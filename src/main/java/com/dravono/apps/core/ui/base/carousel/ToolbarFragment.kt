/*
 * A carousel under the activity's toolbar: swipes through its items, one page each; the page in
 * front sets the toolbar's title (ToolbarTitleSetter). A subclass gives the items, the first page,
 * and makes and binds the pages.
 */
package com.dravono.apps.core.ui.base.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.ToolbarTitleSetter

abstract class ToolbarFragment<T : BaseSubItem<*, *>> : Fragment() {

    protected lateinit var pager: ViewPager2
        private set

    protected abstract fun items(): List<T>

    protected abstract fun startPosition(): Int

    protected abstract fun createPage(parent: ViewGroup): View

    protected abstract fun bindPage(page: View, item: T)

    /** The toolbar title while the item is in front. */
    protected abstract fun titleOf(item: T): String?

    /** The item came to the front. */
    protected open fun onItemShown(item: T) {}

    /** The pages again, after an item's data changed. */
    protected fun refreshPages() = pager.adapter?.notifyDataSetChanged()

    protected fun currentItem(): T = items()[pager.currentItem]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pager = ViewPager2(inflater.context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items().size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                createPage(parent).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindPage(holder.itemView, items()[position])
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                show(items()[position])
            }
        })
        pager.setCurrentItem(startPosition(), false)
        return pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(currentItem())
    }

    private fun show(item: T) {
        titleOf(item)?.let { (activity as? ToolbarTitleSetter)?.setTitle(it) }
        onItemShown(item)
    }
}
