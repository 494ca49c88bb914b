/*
 * Lets subclasses override only the TabLayout.OnTabSelectedListener callbacks they need, inheriting empty ones.
 */
package app.scanner

import com.google.android.material.tabs.TabLayout

/**
 * Base [TabLayout.OnTabSelectedListener] implementation whose tab callbacks do nothing.
 */
open class NoOpTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = Unit
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
