/*
 * An exhibitor carousel: one page for each exhibitor handed over (what is known of it before its
 * details load: name and booth), opened at the chosen one; the toolbar shows the shown exhibitor's
 * name. The pages' detail sections (ExhibitorViewModel) are not in the build yet.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.ToolbarTitleSetter
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselItem

class ExhibitorCarouselFragment : Fragment() {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val items by lazy { requireArguments().getSerializable(ARG_ITEMS) as ArrayList<ExhibitorCarouselItem> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).apply {
            id = R_ID_PAGER
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val info = items[position].info
                    (holder.itemView as TextView).text = listOfNotNull(info.name, info.location?.booth).joinToString("\n")
                }

                override fun getItemCount() = items.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (activity as? ToolbarTitleSetter)?.setTitle(items[position].info.name)
                }
            })
            if (savedInstanceState == null) setCurrentItem(requireArguments().getInt(ARG_INDEX), false)
        }

    companion object {
        const val ARG_ITEMS = "items"
        const val ARG_INDEX = "index"
        private val R_ID_PAGER = View.generateViewId()
    }
}
