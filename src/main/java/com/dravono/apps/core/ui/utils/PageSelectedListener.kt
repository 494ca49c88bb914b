/*
 * Adapts ViewPager2 page-selection callbacks to a no-argument lambda, discarding the selected
 * position.
 */
package com.dravono.apps.core.ui.utils

import androidx.viewpager2.widget.ViewPager2

class PageSelectedListener(private val onPageSelected: () -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onPageSelected.invoke()
    }
}
