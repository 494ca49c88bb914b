/*
 * An exhibitor carousel: one page (ExhibitorDetailFragment) for each exhibitor handed over, opened at
 * the chosen one; the toolbar shows the shown exhibitor's name.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.ToolbarTitleSetter
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselItem
import com.dravono.apps.feature.exhibitors.details.ExhibitorDetailFragment

class ExhibitorCarouselFragment : Fragment() {

    /**
     * Read on first use; the unchecked cast holds for bundles made by
     * ExhibitorFragmentFactoryProvider, which stores an ArrayList.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val items by lazy { requireArguments().getSerializable(ARG_ITEMS) as ArrayList<ExhibitorCarouselItem> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).apply {
            // A view id lets the pager's saved state be restored; it is made once per process in
            // the companion, so a recreated view gets the same id.
            id = R_ID_PAGER
            // Pages are child fragments of this fragment, one per item, each made from its item.
            adapter = object : FragmentStateAdapter(this@ExhibitorCarouselFragment) {
                override fun createFragment(position: Int): Fragment = ExhibitorDetailFragment.newInstance(items[position])

                override fun getItemCount() = items.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Titles the host with the shown exhibitor's name only when the host is a
                // ToolbarTitleSetter.
                override fun onPageSelected(position: Int) {
                    (activity as? ToolbarTitleSetter)?.setTitle(items[position].info.name)
                }
            })
            // The chosen page is set without animation and only on first creation; after
            // recreation the pager keeps the page it restored. A missing index reads as 0.
            if (savedInstanceState == null) setCurrentItem(requireArguments().getInt(ARG_INDEX), false)
        }

    companion object {
        const val ARG_ITEMS = "items"
        const val ARG_INDEX = "index"
        private val R_ID_PAGER = View.generateViewId()
    }
}
